/*
 * Defines two row kinds for a people list, and each one passes a fixed RowType to the sealed base
 * class.
 */
package com.velraria.cinco.model

sealed class PeopleListRow(val rowType : RowType) {
    data class PeoplesMetaData(val FIRSTNAME : String, val USERID : String, val PHOTO : String, val peType : com.velraria.cinco.model.PeoplesMetaData.PeopleListType) : PeopleListRow(RowType.PeoplesMetaData)
    data class Header(val name: String, val callPrice: String) : PeopleListRow(RowType.Header)
}
