/*
 * Empty marker interface over an Extent type, extending CellBase.
 */
package com.ralvorix.gridlayoutmanager;

public interface CellSink<T extends Extent> extends CellBase {
}
