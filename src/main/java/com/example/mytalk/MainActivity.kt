/*
 * Creates a text-to-speech engine at startup and, once initialization succeeds, sets US English at
 * normal pitch and rate. It then hands a speak callback to the Compose navigation UI. Each request
 * either joins the queue or cuts off earlier speech, depending on a flag. Until the engine is
 * ready, requests are dropped and a toast is shown. The engine is stopped and shut down when the
 * activity is destroyed.
 */
package com.example.mytalk

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.example.mytalk.ui.theme.MyTalkTheme
import java.util.Locale

class MainActivity : ComponentActivity() {
    private var tts: TextToSpeech? = null
    private var isTtsReady = false // Set once the engine has initialized and been warmed up

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener runs after construction returns, so tts inside it already refers to this
        // engine.
        tts = TextToSpeech(this) { status ->
            if (status == TextToSpeech.SUCCESS) {
                tts?.apply {
                    language = Locale.US
                    setPitch(1.0f)
                    setSpeechRate(1.0f)
                    // "Warm-Up": Play a tiny empty sound to wake up the engine
                    speak("", TextToSpeech.QUEUE_FLUSH, null, "warmup")
                    isTtsReady = true
                }
            } else {
                Log.e("TTS", "Initialization failed")
            }
        }

        enableEdgeToEdge()
        setContent {
            MyTalkTheme {
                // Pass a speech lambda to the navigation wrapper
                MainNavigationWrapper(onSpeak = { message, immediate ->
                    speakOut(message, immediate)
                })
            }
        }
    }

    private fun speakOut(text: String, flush: Boolean = false) {
        if (isTtsReady) {
            // QUEUE_FLUSH stops previous talking instantly
            val queueMode = if (flush) TextToSpeech.QUEUE_FLUSH else TextToSpeech.QUEUE_ADD
            tts?.speak(text, queueMode, null, "MyTalkID")
        } else {
            // A request made before readiness, or after failed initialization, is not kept for
            // later; its text is lost.
            Toast.makeText(this, "Voice engine is warming up...", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        // Stopping before shutdown cuts off queued speech before the engine's resources are
        // released.
        tts?.stop()
        tts?.shutdown()
        super.onDestroy()
    }
}
