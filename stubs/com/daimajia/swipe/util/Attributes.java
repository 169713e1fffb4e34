// Stand-in for the AndroidSwipeLayout library (com.daimajia.swipe): the adapters' open-row mode.
package com.daimajia.swipe.util;

public class Attributes {
    public enum Mode { Single, Multiple }
}
