/*
 * Immutable value pairing a category name with a Compose color and an integer icon reference.
 */
package com.example.mytalk

import androidx.compose.ui.graphics.Color

data class CategoryInfo(val name: String, val color: Color, val iconRes: Int)
