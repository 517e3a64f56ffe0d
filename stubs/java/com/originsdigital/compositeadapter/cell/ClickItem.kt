// Stand-in for the Origins Digital "composite adapter" library (com.originsdigital.compositeadapter),
// which no registry serves: written from the calls the trivia screens make.
package com.originsdigital.compositeadapter.cell

/**
 * A tap on a cell's row, handed to the cell's onClickListener with the cell's data as [item].
 */
class ClickItem<T>(val item: T)
