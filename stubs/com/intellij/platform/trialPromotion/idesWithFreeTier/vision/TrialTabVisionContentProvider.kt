// Stand-in for the host IDE's trial tab content sources and the provider interface it calls.
package com.intellij.platform.trialPromotion.idesWithFreeTier.vision

import com.intellij.platform.trialPromotion.idesWithFreeTier.TrialPageKind

interface ContentSource {
  fun loadContent(): String
}

class ResourceContentSource(private val classLoader: ClassLoader, private val path: String) : ContentSource {
  override fun loadContent(): String =
    (classLoader.getResource(path) ?: throw IllegalStateException("No resource $path")).readText()
}

interface TrialTabVisionContentProvider {
  interface ResourceProvider {
    val supportedPlatform: String
    fun getResource(kind: TrialPageKind): ContentSource?
    fun getResource(name: String): ContentSource
  }
}
