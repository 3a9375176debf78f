/*
 * Checks under Robolectric that a full MainActivity lifecycle leaves its TextToSpeech engine
 * stopped and shut down.
 */
package com.example.mytalk

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsAndReleasesEngine() {
        Robolectric.buildActivity(MainActivity::class.java).setup().destroy()
        // Inspects the engine created most recently during the run.
        val engine = Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertTrue(engine.isStopped && engine.isShutdown)
    }
}
