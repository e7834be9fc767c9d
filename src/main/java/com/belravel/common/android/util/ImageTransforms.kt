package com.belravel.common.android.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader

import com.squareup.picasso.Transformation

object ImageTransforms {

    /** Crops an image to the largest circle centred in it. */
    class CircleTransform : Transformation {
        override fun transform(source: Bitmap): Bitmap {
            val size = minOf(source.width, source.height)
            val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
                setLocalMatrix(Matrix().apply {
                    setTranslate((size - source.width) / 2f, (size - source.height) / 2f)
                })
            }
            val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val radius = size / 2f
            Canvas(output).drawCircle(radius, radius, radius, Paint(Paint.ANTI_ALIAS_FLAG).apply { this.shader = shader })
            // Picasso requires a transformation that returns a new bitmap to recycle the source.
            source.recycle()
            return output
        }

        override fun key(): String = "circle"
    }
}
