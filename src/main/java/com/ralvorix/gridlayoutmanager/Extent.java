/*
 * Start and end of a cell, in units that GridLayoutManager scales to pixels.
 */
package com.ralvorix.gridlayoutmanager;

public interface Extent {
    int start();
    int end();
}
