// Stand-in for the host IDE's open project.
package com.intellij.openapi.project

interface Project
