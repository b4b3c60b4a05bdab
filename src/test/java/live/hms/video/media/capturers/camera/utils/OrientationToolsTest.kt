/*
 * Checks OrientationTools.correctOrientation on a 3 by 2 bitmap marked with one red pixel. For
 * each EXIF orientation it checks the size of the result and where the red pixel lands. It then
 * checks that NORMAL and UNDEFINED return the same bitmap, while an unknown orientation, a null
 * orientation or a null bitmap gives null.
 */
package live.hms.video.media.capturers.camera.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.media.ExifInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrientationToolsTest {
    private val tools = OrientationTools()

    /** 3 wide, 2 high, with one red pixel at the top left corner. */
    private fun marked(): Bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.BLUE)
        setPixel(0, 0, Color.RED)
    }

    private fun assertMoved(orientation: Int, width: Int, height: Int, redX: Int, redY: Int) {
        val result = tools.correctOrientation(marked(), orientation)!!
        assertEquals(listOf(width, height), listOf(result.width, result.height))
        assertEquals(Color.RED, result.getPixel(redX, redY))
        // A neighbour in the same row must stay blue, so a result painted entirely red still
        // fails.
        assertEquals(Color.BLUE, result.getPixel(if (redX == 0) 1 else 0, redY))
    }

    @Test
    fun exifOrientationMovesThePixels() {
        // A 90 degree rotation swaps the size to 2 wide by 3 high and moves the top-left corner to
        // the top right, at (1, 0). Transverse sends it to the bottom right, at (1, 2).
        assertMoved(ExifInterface.ORIENTATION_ROTATE_90, 2, 3, 1, 0)
        assertMoved(ExifInterface.ORIENTATION_ROTATE_270, 2, 3, 0, 2)
        assertMoved(ExifInterface.ORIENTATION_ROTATE_180, 3, 2, 2, 1)
        assertMoved(ExifInterface.ORIENTATION_FLIP_HORIZONTAL, 3, 2, 2, 0)
        assertMoved(ExifInterface.ORIENTATION_FLIP_VERTICAL, 3, 2, 0, 1)
        assertMoved(ExifInterface.ORIENTATION_TRANSPOSE, 2, 3, 0, 0)
        assertMoved(ExifInterface.ORIENTATION_TRANSVERSE, 2, 3, 1, 2)
    }

    @Test
    fun normalKeepsTheBitmapAndUnknownsGiveNull() {
        val bitmap = marked()
        assertSame(bitmap, tools.correctOrientation(bitmap, ExifInterface.ORIENTATION_NORMAL))
        assertSame(bitmap, tools.correctOrientation(bitmap, ExifInterface.ORIENTATION_UNDEFINED))
        assertNull(tools.correctOrientation(bitmap, 42))
        assertNull(tools.correctOrientation(bitmap, null))
        assertNull(tools.correctOrientation(null, ExifInterface.ORIENTATION_NORMAL))
    }
}
