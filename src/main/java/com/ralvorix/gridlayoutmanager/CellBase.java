/*
 * Empty marker interface extended by both CellSource and CellSink.
 */
package com.ralvorix.gridlayoutmanager;

interface CellBase {
}
