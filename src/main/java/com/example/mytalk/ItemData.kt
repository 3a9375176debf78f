/*
 * Immutable item with a name and four optional image sources: an integer icon, a vector, a bitmap
 * or a path string, all null by default.
 */
package com.example.mytalk

import android.graphics.Bitmap
import androidx.compose.ui.graphics.vector.ImageVector

data class ItemData(
    val name: String,
    val iconRes: Int? = null,
    val iconVector: ImageVector? = null,
    val bitmap: Bitmap? = null,
    val imagePath: String? = null
)
