/*
 * Shows a tap-to-speak board of coloured tiles. The only state is the open category. When it is
 * null, the categories are listed, and tapping one opens it and calls onSpeak with its name and
 * false. Word tiles inside a category call onSpeak with true, and Back resets the state to null.
 */
package com.example.mytalk

import android.graphics.BitmapFactory
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.*
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

val categories = listOf(
    CategoryInfo("Feelings", Color.Yellow, R.drawable.feelings),
    CategoryInfo("Needs", Color.Cyan, R.drawable.needs)
)
val emotions = listOf(EmotionData("Happy", Color.Yellow), EmotionData("Sad", Color.Cyan))
val needs = listOf(ItemData("Water", R.drawable.water), ItemData("Home", iconVector = Icons.Filled.Home))

@Composable
fun MainNavigationWrapper(onSpeak: (String, Boolean) -> Unit) {
    var open by remember { mutableStateOf<CategoryInfo?>(null) }
    Column(Modifier.safeDrawingPadding()) {
        // The local copy lets the compiler smart-cast the delegated state, so category.color works
        // in the else branch.
        val category = open
        if (category != null) Button({ open = null }) { Text("Back") }
        when (category?.name) {
            // Any name besides "Feelings", such as "Needs", shows the needs list.
            null -> categories.forEach { Tile(ItemData(it.name, it.iconRes), it.color) { open = it; onSpeak(it.name, false) } }
            "Feelings" -> emotions.forEach { Tile(ItemData(it.name, it.iconRes), it.color) { onSpeak(it.name, true) } }
            else -> needs.forEach { Tile(it, category.color) { onSpeak(it.name, true) } }
        }
    }
}

@Composable
private fun Tile(word: ItemData, color: Color, onClick: () -> Unit) {
    Column(Modifier.padding(4.dp).background(color).clickable(onClick = onClick).padding(8.dp)) {
        // Icon priority is resource id, then vector, then in-memory bitmap, then the file path
        // decoded on each composition; with none, only the name shows.
        when {
            word.iconRes != null -> Image(painterResource(word.iconRes), word.name)
            word.iconVector != null -> Image(word.iconVector, word.name)
            else -> (word.bitmap ?: word.imagePath?.let(BitmapFactory::decodeFile))?.let { Image(it.asImageBitmap(), word.name) }
        }
        Text(word.name)
    }
}
