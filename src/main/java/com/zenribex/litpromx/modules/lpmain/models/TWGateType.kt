package com.zenribex.litpromx.modules.lpmain.models

/** Kinds of gate line a track wizard pin stands for. */
enum class TWGateType {
    START_AND_FINISH_LINE_TYPE,
    STARTING_LINE_TYPE,
    FINISH_LINE_TYPE,
    SEGMENT_LINE_TYPE,
    AUTO_SEGMENT_LINE_TYPE
}
