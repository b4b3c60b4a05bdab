/*
 * Builds a flipped or rotated copy of a bitmap: each call post-concatenates onto one shared
 * Matrix, so steps apply in call order, and build renders the result once.
 */
package live.hms.video.media.capturers.camera.utils

import android.graphics.Bitmap
import android.graphics.Matrix

class BitMatrix(private val bitmap: Bitmap) {
    private val matrix = Matrix()

    fun flipVertically(): Matrix {
        // Scaling by -1 about the center mirrors the image in place.
        matrix.postScale(1f, -1f, bitmap.width / 2f, bitmap.height / 2f)
        return matrix
    }

    fun flipHorizontally(): Matrix {
        matrix.postScale(-1f, 1f, bitmap.width / 2f, bitmap.height / 2f)
        return matrix
    }

    fun rotate(degree: Float): Matrix {
        matrix.postRotate(degree)
        return matrix
    }

    fun build(): Bitmap {
        return Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
        )
    }
}
