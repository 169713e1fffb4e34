/*
 * Classifies download paths as map, voice or WCL by regex and trims a path so it starts where the
 * first matching pattern begins. parsePath tries WCL, then map, then voice, and returns the path
 * unchanged when none of them matches.
 */
package com.brilabex.sdk.utils

class DownloaderPathParser {
    /**
     * groups.size counts the whole match as group 0, so 1 means no capture groups, while the map
     * pattern with its two groups needs 3.
     */
    private fun findRegexMatch(path: String, pattern: String, expectedGroupSize: Int = 1): MatchResult? =
        pattern.toRegex().find(path)?.takeIf { it.groups.size == expectedGroupSize }

    /**
     * Keeps the text from where the group starts to the end, e.g. x/wcl/wcl.abc becomes
     * wcl/wcl.abc.
     */
    private fun String.substringToGroup(result: MatchResult, group: Int = 0): String =
        result.groups.elementAtOrNull(group)?.let { match ->
            substring(match.range.first)
        } ?: this

    private fun onRegexMatch(path: String, pattern: String, expectedGroupSize: Int = 1, action: (MatchResult) -> Unit) {
        findRegexMatch(path, pattern, expectedGroupSize)?.let(action)
    }

    fun parsePath(path: String): String {
        findRegexMatch(path, WCL_REGEX, expectedGroupSize = 1)?.let { res ->
            return path.substringToGroup(res)
        }
        findRegexMatch(path, MAP_REGEX, expectedGroupSize = 3)?.let { res ->
            return path.substringToGroup(res)
        }
        findRegexMatch(path, VOICE_REGEX, expectedGroupSize = 1)?.let { res ->
            return path.substringToGroup(res)
        }
        return path
    }

    fun isMapPath(path: String): Boolean = path.contains(MAP_REGEX.toRegex())

    fun isVoicePath(path: String): Boolean = path.contains(VOICE_REGEX.toRegex())

    fun isWclPath(path: String): Boolean = path.contains(WCL_REGEX.toRegex())

    companion object {
        private const val MAP_REGEX = "\\w{3}\\.\\w{2}\\.(\\d{4})\\.(\\d{2})"
        private const val VOICE_REGEX = "nonttsvoicestest/.+"
        private const val WCL_REGEX = "wcl/wcl\\.\\w{3}"
    }
}
