package com.ralvorix.gridlayoutmanager;

// Cell lookups are not implemented; every call throws.
public class Cells<I extends Extent> implements CellSource<I>, CellSink<I> {
    /**
     * Number of cells in the set; it also drives strip and layout counts.
     */
    public int size() {
        throw null;
    }

    /**
     * Number of cells held in the strip at parentIndex.
     */
    public int stripSize(int parentIndex) {
        throw null;
    }

    /**
     * The cell at elementIndex within the strip parentIndex.
     */
    public I cellAt(int parentIndex, int elementIndex) {
        throw null;
    }
}
