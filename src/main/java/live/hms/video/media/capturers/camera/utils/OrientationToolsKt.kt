@file:JvmName("OrientationToolsKt")

package live.hms.video.media.capturers.camera.utils

import android.graphics.Bitmap
import android.graphics.Matrix

fun Bitmap.applyMatrix(
    operations: BitMatrix.() -> Matrix
): Bitmap {
    // Always builds a new bitmap and leaves the receiver unchanged.
    return BitMatrix(this).apply { operations.invoke(this) }.build()
}
