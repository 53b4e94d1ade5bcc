// Stand-in for the maker's ad service (com.viterbi.basecore), not available from any registry: a plain stand-in that shows no ads.
package com.viterbi.basecore;

public enum PageSlot {
    TWO_MAIN, THREE_MAIN
}
