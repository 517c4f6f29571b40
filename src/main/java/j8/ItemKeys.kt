// App object, written from its caller (i8.BonusListContent): the key and content-type selectors of the bonus and free spin rows, handing on to j8.IdSelector.
package j8

object ItemKeys {
    /** a bonus's id */
    val bonusKey: IdSelector = IdSelector.BONUS_ID

    /** no content type */
    val bonusContentType: IdSelector = IdSelector.NULL_ONE

    /** a free spin's id */
    val freespinKey: IdSelector = IdSelector.FREESPIN_ID

    /** no content type */
    val freespinContentType: IdSelector = IdSelector.NULL_TWO
}
