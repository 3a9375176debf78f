/*
 * Wraps content in the default MaterialTheme with no custom colours or typography.
 */
package com.example.mytalk.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun MyTalkTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)
