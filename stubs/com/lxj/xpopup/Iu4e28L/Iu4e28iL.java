// Stand-in for XPopup's list-selection listener (com.lxj.xpopup), not served by any registry; named as its caller names it.
package com.lxj.xpopup.Iu4e28L;

public interface Iu4e28iL {
    void IL1Iii(int position, String text);
}
