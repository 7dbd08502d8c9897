/*
 * Checks the trial customization. The trial tab provider must give a non-blank page for each trial
 * state except TRIAL_REQUEST_IN_PROGRESS, with all seven pages different. The update-request
 * provider must add license=NONE and metadata=NONE to the default parameters only when the edition
 * is ultimate and the ultimate plugin is disabled. The second test sets the stub edition and
 * plugin checks through system properties and clears them afterwards.
 */
package com.intellij.idea.ultimate.customizationTrial

import com.intellij.ide.plugins.PluginManagerCore
import com.intellij.openapi.updateSettings.impl.DefaultUpdateRequestParametersProvider
import com.intellij.platform.trialPromotion.idesWithFreeTier.TrialPageKind
import com.intellij.util.Url
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue

class CustomizationTrialTest {
  @Test
  fun `each trial state but the in-progress one has its own page`() {
    val provider = IdeaTrialTabVisionContentProvider()
    val pages = TrialPageKind.entries.associateWith { provider.getResource(it)?.loadContent() }
    assertNull(pages.getValue(TrialPageKind.TRIAL_REQUEST_IN_PROGRESS))
    val loaded = pages.values.filterNotNull()
    // Eight kinds minus the in-progress one leaves seven pages, so a distinct count of 7 means no
    // two states share the same page text.
    assertEquals(7, loaded.distinct().size)
    assertTrue(loaded.all { it.isNotBlank() })
  }

  @Test
  fun `license and metadata are NONE only on the checked edition with its plugin disabled`() {
    val url = Url("https://updates.example/check?build=1")
    // The expected value is built from the stub base provider, so the assertions hold whatever
    // os.name the machine reports.
    val default = DefaultUpdateRequestParametersProvider().amendUpdateRequest(url).toString()
    fun amended(edition: String, disabledPlugins: String): String {
      System.setProperty("host.edition", edition)
      System.setProperty("host.disabledPlugins", disabledPlugins)
      return IdeaUpdateRequestParametersProvider().amendUpdateRequest(url).toString()
    }
    try {
      assertEquals("$default&license=NONE&metadata=NONE", amended("ultimate", PluginManagerCore.ULTIMATE_PLUGIN_ID))
      assertEquals(default, amended("ultimate", ""))
      assertEquals(default, amended("community", PluginManagerCore.ULTIMATE_PLUGIN_ID))
    }
    finally {
      // Clearing in finally restores the defaults even after a failed assertion, so other tests
      // that rely on the ultimate default still see it.
      System.clearProperty("host.edition")
      System.clearProperty("host.disabledPlugins")
    }
  }
}
