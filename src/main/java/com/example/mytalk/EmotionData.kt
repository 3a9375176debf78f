/*
 * Immutable value pairing an emotion name with a Compose color and an optional integer icon, which
 * defaults to null.
 */
package com.example.mytalk

import androidx.compose.ui.graphics.Color

data class EmotionData(val name: String, val color: Color, val iconRes: Int? = null)
