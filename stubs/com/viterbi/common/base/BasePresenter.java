// Stand-in for the maker's base library (com.viterbi.common), not available from any registry.
package com.viterbi.common.base;

public class BasePresenter {
}
