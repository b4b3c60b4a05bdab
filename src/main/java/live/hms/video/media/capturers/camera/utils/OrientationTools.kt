/*
 * Turns a bitmap stored with an EXIF orientation tag into an upright one: correctOrientation maps
 * each tag to BitMatrix steps, which applyMatrix runs before rendering a new bitmap.
 */
package live.hms.video.media.capturers.camera.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface

class OrientationTools {
    fun correctOrientation(bitmap: Bitmap?, orientation: Int?): Bitmap? {

        bitmap?.let {




            // Normal and undefined tags return the same bitmap instance; every other listed tag
            // returns a newly rendered one.
            return when (orientation) {
                ExifInterface.ORIENTATION_NORMAL, ExifInterface.ORIENTATION_UNDEFINED -> {
                    it
                }
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {
                    bitmap.applyMatrix {
                        flipHorizontally()
                    }
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    bitmap.applyMatrix {
                        rotate(180f)
                    }
                }
                ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                    bitmap.applyMatrix {
                        flipVertically()
                    }
                }
                ExifInterface.ORIENTATION_TRANSPOSE -> {
                    bitmap.applyMatrix {
                        // Order matters: mirroring and then rotating by -90 degrees gives the
                        // transpose, while the reverse order gives a different image.
                        flipHorizontally()
                        rotate(-90f)
                    }
                }
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    bitmap.applyMatrix {
                        rotate(90f)
                    }
                }
                ExifInterface.ORIENTATION_TRANSVERSE -> {
                    bitmap.applyMatrix {
                        flipVertically()
                        rotate(270f)
                    }
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    bitmap.applyMatrix {
                        rotate(270f)
                    }
                }
                else -> {
                    // Unlisted values, including a null orientation, yield null rather than the
                    // input bitmap.
                    null
                }
            }
        }

        return null

    }
}

fun Bitmap.applyMatrix(
    operations: BitMatrix.() -> Matrix
): Bitmap {
    // The Matrix the lambda returns is ignored; build uses the state accumulated in the BitMatrix.
    return BitMatrix(this).apply { operations.invoke(this) }.build()
}
