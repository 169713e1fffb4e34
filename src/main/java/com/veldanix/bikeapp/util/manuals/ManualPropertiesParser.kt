package com.veldanix.bikeapp.util.manuals

/**
 * Extracts the article description & the language from
 * a manual file name.
 */
fun fromFileName(fileName: String): ManualProperties {
    return if (fileName == ManualType.CUO_MANUAL.folderName + ".pdf") {
        ManualProperties(true)
    } else {
        // Only the first "_" splits the name. For example, "Guide_EN.pdf" gives "Guide" and "EN".
        val articleDescription = fileName.substringBefore("_")
        val languageCode = fileName.substringAfter("_").replace(".pdf", "")
        ManualProperties(articleDescription = articleDescription, languageCode = languageCode)
    }
}
