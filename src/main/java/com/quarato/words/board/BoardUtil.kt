/*
 * Builds the cell list for a 15-by-15 word-game board from fixed tables of bonus squares. Each
 * table maps a row index to the Special entries of that row, each holding a column, a row and a
 * BonusSquare kind. buildFields walks rows 0 to 14 of specialsByRow, emitting a Field for each
 * listed special and then a Field for each remaining column, so every cell appears once. The
 * tables are built when the companion object is initialised, and buildFields reads specialsByRow
 * afresh on each call.
 */
package com.quarato.words.board

import com.quarato.words.model.Field
import com.quarato.words.model2.BonusSquare

class BoardUtil {
    /**
     * Read-only from outside: the -1 and NONE defaults are overwritten at once in init by the
     * constructor arguments, and the private setters stop callers from changing them later.
     */
    class Special(x: Int, y: Int, extra: BonusSquare) {
        var x = -1
            private set
        var y = -1
            private set
        var extra = BonusSquare.NONE
            private set

        init {
            this.x = x
            this.y = y
            this.extra = extra
        }
    }

    companion object {
        /**
         * Layout for an 11-by-11 board: coordinates run 0 to 10, with START at (5,5). As in
         * specialsByRow, each key equals the y of every Special filed under it.
         */
        private val standardLayout: HashMap<Int, List<Special>> = hashMapOf(
            0 to listOf(
                Special(0, 0, BonusSquare.TL),
                Special(2, 0, BonusSquare.TW),
                Special(8, 0, BonusSquare.TW),
                Special(10, 0, BonusSquare.TL)
            ),
            1 to listOf(
                Special(1, 1, BonusSquare.DW),
                Special(5, 1, BonusSquare.DW),
                Special(9, 1, BonusSquare.DW)
            ),
            2 to listOf(
                Special(0, 2, BonusSquare.TW),
                Special(2, 2, BonusSquare.TL),
                Special(4, 2, BonusSquare.DL),
                Special(6, 2, BonusSquare.DL),
                Special(8, 2, BonusSquare.TL),
                Special(10, 2, BonusSquare.TW)
            ),
            3 to listOf(
                Special(3, 3, BonusSquare.TL),
                Special(7, 3, BonusSquare.TL)
            ),
            4 to listOf(
                Special(2, 4, BonusSquare.DL),
                Special(8, 4, BonusSquare.DL)
            ),
            5 to listOf(
                Special(1, 5, BonusSquare.DW),
                Special(5, 5, BonusSquare.START),
                Special(9, 5, BonusSquare.DW)
            ),
            6 to listOf(
                Special(2, 6, BonusSquare.DL),
                Special(8, 6, BonusSquare.DL)
            ),
            7 to listOf(
                Special(3, 7, BonusSquare.TL),
                Special(7, 7, BonusSquare.TL)
            ),
            8 to listOf(
                Special(0, 8, BonusSquare.TW),
                Special(2, 8, BonusSquare.TL),
                Special(4, 8, BonusSquare.DL),
                Special(6, 8, BonusSquare.DL),
                Special(8, 8, BonusSquare.TL),
                Special(10, 8, BonusSquare.TW)
            ),
            9 to listOf(
                Special(1, 9, BonusSquare.DW),
                Special(5, 9, BonusSquare.DW),
                Special(9, 9, BonusSquare.DW)
            ),
            10 to listOf(
                Special(0, 10, BonusSquare.TL),
                Special(2, 10, BonusSquare.TW),
                Special(8, 10, BonusSquare.TW),
                Special(10, 10, BonusSquare.TL)
            )
        )
        /**
         * Layout for the 15-by-15 board, with START at (7,7). buildFields relies on three rules
         * here: a key exists for every row 0 to 14, every entry's y equals its key, and within a
         * row the x values are distinct and lie in 0..14. This is a public mutable HashMap, so
         * changes made through it affect later calls to buildFields.
         */
        val specialsByRow: HashMap<Int, List<Special>> = hashMapOf(
            0 to listOf(
                Special(0, 0, BonusSquare.TW),
                Special(3, 0, BonusSquare.DL),
                Special(7, 0, BonusSquare.TW),
                Special(11, 0, BonusSquare.DL),
                Special(14, 0, BonusSquare.TW)
            ),
            1 to listOf(
                Special(1, 1, BonusSquare.DW),
                Special(5, 1, BonusSquare.TL),
                Special(9, 1, BonusSquare.TL),
                Special(13, 1, BonusSquare.DW)
            ),
            2 to listOf(
                Special(2, 2, BonusSquare.DW),
                Special(6, 2, BonusSquare.DL),
                Special(8, 2, BonusSquare.DL),
                Special(12, 2, BonusSquare.DW)
            ),
            3 to listOf(
                Special(0, 3, BonusSquare.DL),
                Special(3, 3, BonusSquare.DW),
                Special(7, 3, BonusSquare.DL),
                Special(11, 3, BonusSquare.DW),
                Special(14, 3, BonusSquare.DL)
            ),
            4 to listOf(
                Special(4, 4, BonusSquare.DW),
                Special(10, 4, BonusSquare.DW)
            ),
            5 to listOf(
                Special(1, 5, BonusSquare.TL),
                Special(5, 5, BonusSquare.TL),
                Special(9, 5, BonusSquare.TL),
                Special(13, 5, BonusSquare.TL)
            ),
            6 to listOf(
                Special(2, 6, BonusSquare.DL),
                Special(6, 6, BonusSquare.DL),
                Special(8, 6, BonusSquare.DL),
                Special(12, 6, BonusSquare.DL)
            ),
            7 to listOf(
                Special(0, 7, BonusSquare.TW),
                Special(3, 7, BonusSquare.DL),
                Special(7, 7, BonusSquare.START),
                Special(11, 7, BonusSquare.DL),
                Special(14, 7, BonusSquare.TW)
            ),
            8 to listOf(
                Special(2, 8, BonusSquare.DL),
                Special(6, 8, BonusSquare.DL),
                Special(8, 8, BonusSquare.DL),
                Special(12, 8, BonusSquare.DL)
            ),
            9 to listOf(
                Special(1, 9, BonusSquare.TL),
                Special(5, 9, BonusSquare.TL),
                Special(9, 9, BonusSquare.TL),
                Special(13, 9, BonusSquare.TL)
            ),
            10 to listOf(
                Special(4, 10, BonusSquare.DW),
                Special(10, 10, BonusSquare.DW)
            ),
            11 to listOf(
                Special(0, 11, BonusSquare.DL),
                Special(3, 11, BonusSquare.DW),
                Special(7, 11, BonusSquare.DL),
                Special(11, 11, BonusSquare.DW),
                Special(14, 11, BonusSquare.DL)
            ),
            12 to listOf(
                Special(2, 12, BonusSquare.DW),
                Special(6, 12, BonusSquare.DL),
                Special(8, 12, BonusSquare.DL),
                Special(12, 12, BonusSquare.DW)
            ),
            13 to listOf(
                Special(1, 13, BonusSquare.DW),
                Special(5, 13, BonusSquare.TL),
                Special(9, 13, BonusSquare.TL),
                Special(13, 13, BonusSquare.DW)
            ),
            14 to listOf(
                Special(0, 14, BonusSquare.TW),
                Special(3, 14, BonusSquare.DL),
                Special(7, 14, BonusSquare.TW),
                Special(11, 14, BonusSquare.DL),
                Special(14, 14, BonusSquare.TW)
            )
        )

        // Per row: the special squares first, then a plain field for every column without one.
        fun buildFields(): ArrayList<Field> {
            val fields = ArrayList<Field>()
            for (i in 0..14) {
                // The lookup returns null for a missing row, and the cast then throws rather than
                // treating the row as empty. Copying into a new list leaves the shared table
                // untouched while it is scanned.
                val specialsForRow = ArrayList<Special>()
                specialsForRow.addAll(specialsByRow[i] as List<Special>)
                for (special in specialsForRow) {
                    val field = Field()
                    // Coordinates come from the Special itself, not from i. For example, an entry
                    // filed under key 4 but holding y = 5 would leave a hole at its column in row
                    // 4. Row 5 would then get both this field and a plain one at that column.
                    field.x = special.x
                    field.y = special.y
                    field.extra = special.extra
                    fields.add(field)
                }
                for (j in 0..14) {
                    // A column is skipped when any special in the row has that x. For example, row
                    // 4 lists columns 4 and 10, so it gets those two bonus fields first. Plain
                    // fields follow for columns 0-3, 5-9 and 11-14, 15 in all. Within a row the
                    // list is therefore not in column order.
                    if (specialsForRow.none { x -> x.x == j }) {
                        val field = Field()
                        field.x = j
                        field.y = i
                        // extra is not assigned here, so plain cells keep whatever default Field
                        // gives it.
                        fields.add(field)
                    }
                }
            }
            // With the current table the list holds 15 × 15 = 225 fields, grouped by row from 0 to
            // 14.
            return fields
        }
    }
}
