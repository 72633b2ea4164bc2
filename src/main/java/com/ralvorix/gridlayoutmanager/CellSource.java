/*
 * Empty marker interface over an Extent type, extending CellBase.
 */
package com.ralvorix.gridlayoutmanager;

public interface CellSource<T extends Extent> extends CellBase {
}
