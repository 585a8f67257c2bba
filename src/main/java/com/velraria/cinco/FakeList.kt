/*
 * Builds fixed sample data for screens: friend and follow lists, live shows for the upcoming,
 * pending, rejected and revenue views, transactions, random people, one notification, gift
 * entries, top-up amounts, month names and a default live-show category. The functions don't call
 * each other. The only shared state is the single default category object. Every function that
 * returns a list builds a new one on each call, and fakePeopleList also draws new random values
 * each time. Fields for local pictures hold a drawable resource id written as decimal text, so a
 * reader must parse it back to an Int before loading it.
 */
package com.velraria.cinco

import com.velraria.cinco.model.FrndModel
import com.velraria.cinco.model.LiveShowMetaData
import com.velraria.cinco.model.MonthNamesModel
import com.velraria.cinco.model.NotificationItems
import com.velraria.cinco.model.PeoplesMetaData
import com.velraria.cinco.model.RecommandationCategoryModel
import com.velraria.cinco.model.ReferralContactListModel
import com.velraria.cinco.model.TransactionDetail
import com.velraria.cinco.model.VirtualGiftListModel

import kotlin.collections.arrayListOf
import kotlin.random.Random

/**
 * Returns nine identical entries, each with the same name and the temp profile drawable id. The
 * string template turns the Int resource id into its decimal digits.
 */
fun fakeList(): List<FrndModel> {
    val fakeList = arrayListOf<FrndModel>()
    fakeList.add(FrndModel("Aarav", "${R.drawable.ic_temp_profile}"))
    fakeList.add(FrndModel("Aarav", "${R.drawable.ic_temp_profile}"))
    fakeList.add(FrndModel("Aarav", "${R.drawable.ic_temp_profile}"))
    fakeList.add(FrndModel("Aarav", "${R.drawable.ic_temp_profile}"))
    fakeList.add(FrndModel("Aarav", "${R.drawable.ic_temp_profile}"))
    fakeList.add(FrndModel("Aarav", "${R.drawable.ic_temp_profile}"))
    fakeList.add(FrndModel("Aarav", "${R.drawable.ic_temp_profile}"))
    fakeList.add(FrndModel("Aarav", "${R.drawable.ic_temp_profile}"))
    fakeList.add(FrndModel("Aarav", "${R.drawable.ic_temp_profile}"))
    return fakeList
}

/**
 * Returns eleven identical referral-contact entries. The declared element type is Any, so callers
 * must check or cast each element before reading its name or profilePic.
 */
fun fakeFollowUsers(): List<Any> {
    return arrayListOf(
        ReferralContactListModel(
            profilePic = "${R.drawable.ic_temp_profile}",
            name = "Aarav"
        ), ReferralContactListModel(
            profilePic = "${R.drawable.ic_temp_profile}",
            name = "Aarav"
        ), ReferralContactListModel(
            profilePic = "${R.drawable.ic_temp_profile}",
            name = "Aarav"
        ), ReferralContactListModel(
            profilePic = "${R.drawable.ic_temp_profile}",
            name = "Aarav"
        ), ReferralContactListModel(
            profilePic = "${R.drawable.ic_temp_profile}",
            name = "Aarav"
        ), ReferralContactListModel(
            profilePic = "${R.drawable.ic_temp_profile}",
            name = "Aarav"
        ), ReferralContactListModel(
            profilePic = "${R.drawable.ic_temp_profile}",
            name = "Aarav"
        ), ReferralContactListModel(
            profilePic = "${R.drawable.ic_temp_profile}",
            name = "Aarav"
        ), ReferralContactListModel(
            profilePic = "${R.drawable.ic_temp_profile}",
            name = "Aarav"
        ), ReferralContactListModel(
            profilePic = "${R.drawable.ic_temp_profile}",
            name = "Aarav"
        ), ReferralContactListModel(
            profilePic = "${R.drawable.ic_temp_profile}",
            name = "Aarav"
        )
    )
}

/**
 * Five sample shows whose status is a booked count written as text. Revenue is not passed, so it
 * keeps the constructor's default. The rejected, pending and all-time revenue lists repeat the
 * same five titles, dates, times and prices, and differ only in the last field.
 */
fun fakeUpcomingMetaDate(): List<LiveShowMetaData> {
    return arrayListOf(
        LiveShowMetaData(
            title = "Ye Jawani Hain Dewaani",
            date = "Monday, 19 October",
            time = "09:00 PM",
            ticketPrice = "99.00",
            displayPic = "${R.drawable.ic_image_placeholder}",
            status = "44 People Booked It."
        ), LiveShowMetaData(
            title = "Hum Aapke Hain Kon",
            date = "Tuesday, 28 November",
            time = "09:00 PM",
            ticketPrice = "9.00",
            displayPic = "${R.drawable.ic_image_placeholder}",
            status = "12 People Booked It."
        ), LiveShowMetaData(
            title = "Pyar Ka Panch Nama",
            date = "Sunday, 18 January",
            time = "07:00 PM",
            ticketPrice = "49.00",
            displayPic = "${R.drawable.ic_image_placeholder}",
            status = "8 People Booked It."
        ), LiveShowMetaData(
            title = "Aag Laga Denge :)",
            date = "Friday, 4 March",
            time = "07:00 PM",
            ticketPrice = "99.00",
            displayPic = "${R.drawable.ic_image_placeholder}",
            status = "100 People Booked It."
        ), LiveShowMetaData(
            title = "Chal Hat Hawa Aane De",
            date = "Wednesday, 10 June",
            time = "09:00 PM",
            ticketPrice = "99.00",
            displayPic = "${R.drawable.ic_image_placeholder}",
            status = "50 People Booked It."
        )
    )
}

/**
 * Same five shows as the upcoming list, all with one shared rejection message in status.
 */
fun fakeRejectedMetaDate(): List<LiveShowMetaData> {
    return arrayListOf(
        LiveShowMetaData(
            title = "Ye Jawani Hain Dewaani",
            date = "Monday, 19 October",
            time = "09:00 PM",
            ticketPrice = "99.00",
            displayPic = "${R.drawable.ic_image_placeholder}",
            status = "You break velraria law that's why your post rejected."
        ), LiveShowMetaData(
            title = "Hum Aapke Hain Kon",
            date = "Tuesday, 28 November",
            time = "09:00 PM",
            ticketPrice = "9.00",
            displayPic = "${R.drawable.ic_image_placeholder}",
            status = "You break velraria law that's why your post rejected."
        ), LiveShowMetaData(
            title = "Pyar Ka Panch Nama",
            date = "Sunday, 18 January",
            time = "07:00 PM",
            ticketPrice = "49.00",
            displayPic = "${R.drawable.ic_image_placeholder}",
            status = "You break velraria law that's why your post rejected."
        ), LiveShowMetaData(
            title = "Aag Laga Denge :)",
            date = "Friday, 4 March",
            time = "07:00 PM",
            ticketPrice = "99.00",
            displayPic = "${R.drawable.ic_image_placeholder}",
            status = "You break velraria law that's why your post rejected."
        ), LiveShowMetaData(
            title = "Chal Hat Hawa Aane De",
            date = "Wednesday, 10 June",
            time = "09:00 PM",
            ticketPrice = "99.00",
            displayPic = "${R.drawable.ic_image_placeholder}",
            status = "You break velraria law that's why your post rejected."
        )
    )
}

/**
 * Same five shows carrying revenue instead of status. The last-month, range and this-month lists
 * split exactly these five between them with identical revenue text: entries two and three, entry
 * four, and entries one and five. Revenue is a literal and is not computed from ticketPrice; for
 * example, the first show has price 99.00 and revenue 1799.00.
 */
fun fakeBookingAndRevenueAllTimeMetaDate(): List<LiveShowMetaData> {
    return arrayListOf(
        LiveShowMetaData(
            title = "Ye Jawani Hain Dewaani",
            date = "Monday, 19 October",
            time = "09:00 PM",
            ticketPrice = "99.00",
            displayPic = "${R.drawable.ic_image_placeholder}",
            revenue = "1799.00"
        ), LiveShowMetaData(
            title = "Hum Aapke Hain Kon",
            date = "Tuesday, 28 November",
            time = "09:00 PM",
            ticketPrice = "9.00",
            displayPic = "${R.drawable.ic_image_placeholder}",
            revenue = "2799.00"
        ), LiveShowMetaData(
            title = "Pyar Ka Panch Nama",
            date = "Sunday, 18 January",
            time = "07:00 PM",
            ticketPrice = "49.00",
            displayPic = "${R.drawable.ic_image_placeholder}",
            revenue = "1599.00"
        ), LiveShowMetaData(
            title = "Aag Laga Denge :)",
            date = "Friday, 4 March",
            time = "07:00 PM",
            ticketPrice = "99.00",
            displayPic = "${R.drawable.ic_image_placeholder}",
            revenue = "2299.00"
        ), LiveShowMetaData(
            title = "Chal Hat Hawa Aane De",
            date = "Wednesday, 10 June",
            time = "09:00 PM",
            ticketPrice = "99.00",
            displayPic = "${R.drawable.ic_image_placeholder}",
            revenue = "3199.00"
        )
    )
}

/**
 * Ten transactions built from positional arguments: a whole-number amount as text, a date as text
 * and a type label. Labels repeat with exact spellings such as WithDraw and Gold Revenue, so code
 * that matches on them must use the same text and case.
 */
fun fakeTransactionHistory(): List<TransactionDetail> {
    return arrayListOf(
        TransactionDetail(
            "120",
            "10 December 2020",
            "WithDraw"
        ),
        TransactionDetail(
            "12",
            "12 December 2020",
            "Gold Revenue"
        ),
        TransactionDetail(
            "123",
            "10 December 2020",
            "Bonus"
        ),
        TransactionDetail(
            "450",
            "10 December 2020",
            "Gold Revenue"
        ),
        TransactionDetail(
            "234",
            "10 December 2020",
            "Ticket"
        ),
        TransactionDetail(
            "563",
            "10 December 2020",
            "WithDraw"
        ),
        TransactionDetail(
            "2323",
            "10 December 2020",
            "Referral"
        ),
        TransactionDetail(
            "235",
            "10 December 2020",
            "WithDraw"
        ),
        TransactionDetail(
            "7564",
            "10 December 2020",
            "Ticket"
        ),
        TransactionDetail(
            "643",
            "10 December 2020",
            "Bonus"
        )
    )
}

/**
 * Same five shows as the upcoming list, all with one shared awaiting-approval message in status.
 */
fun fakePendingMetaDate(): List<LiveShowMetaData> {
    return arrayListOf(
        LiveShowMetaData(
            title = "Ye Jawani Hain Dewaani",
            date = "Monday, 19 October",
            time = "09:00 PM",
            ticketPrice = "99.00",
            displayPic = "${R.drawable.ic_image_placeholder}",
            status = "Live Show approved in 24 to 48 hours."
        ), LiveShowMetaData(
            title = "Hum Aapke Hain Kon",
            date = "Tuesday, 28 November",
            time = "09:00 PM",
            ticketPrice = "9.00",
            displayPic = "${R.drawable.ic_image_placeholder}",
            status = "Live Show approved in 24 to 48 hours."
        ), LiveShowMetaData(
            title = "Pyar Ka Panch Nama",
            date = "Sunday, 18 January",
            time = "07:00 PM",
            ticketPrice = "49.00",
            displayPic = "${R.drawable.ic_image_placeholder}",
            status = "Live Show approved in 24 to 48 hours."
        ), LiveShowMetaData(
            title = "Aag Laga Denge :)",
            date = "Friday, 4 March",
            time = "07:00 PM",
            ticketPrice = "99.00",
            displayPic = "${R.drawable.ic_image_placeholder}",
            status = "Live Show approved in 24 to 48 hours."
        ), LiveShowMetaData(
            title = "Chal Hat Hawa Aane De",
            date = "Wednesday, 10 June",
            time = "09:00 PM",
            ticketPrice = "99.00",
            displayPic = "${R.drawable.ic_image_placeholder}",
            status = "Live Show approved in 24 to 48 hours."
        )
    )
}

/**
 * The second and third entries of the all-time revenue list, with the same values.
 */
fun fakeBookingAndRevenueLastMonthMetaDate(): List<LiveShowMetaData> {
    return arrayListOf(
        LiveShowMetaData(
            title = "Hum Aapke Hain Kon",
            date = "Tuesday, 28 November",
            time = "09:00 PM",
            ticketPrice = "9.00",
            displayPic = "${R.drawable.ic_image_placeholder}",
            revenue = "2799.00"
        ), LiveShowMetaData(
            title = "Pyar Ka Panch Nama",
            date = "Sunday, 18 January",
            time = "07:00 PM",
            ticketPrice = "49.00",
            displayPic = "${R.drawable.ic_image_placeholder}",
            revenue = "1599.00"
        )
    )
}

/**
 * Only the fourth entry of the all-time revenue list.
 */
fun fakeBookingAndRevenueRangeMetaDate(): List<LiveShowMetaData> {
    return arrayListOf(
        LiveShowMetaData(
            title = "Aag Laga Denge :)",
            date = "Friday, 4 March",
            time = "07:00 PM",
            ticketPrice = "99.00",
            displayPic = "${R.drawable.ic_image_placeholder}",
            revenue = "2299.00"
        )
    )
}

/**
 * The first and fifth entries of the all-time revenue list.
 */
fun fakeBookingAndRevenueThisMonthMetaDate(): List<LiveShowMetaData> {
    return arrayListOf(
        LiveShowMetaData(
            title = "Ye Jawani Hain Dewaani",
            date = "Monday, 19 October",
            time = "09:00 PM",
            ticketPrice = "99.00",
            displayPic = "${R.drawable.ic_image_placeholder}",
            revenue = "1799.00"
        ), LiveShowMetaData(
            title = "Chal Hat Hawa Aane De",
            date = "Wednesday, 10 June",
            time = "09:00 PM",
            ticketPrice = "99.00",
            displayPic = "${R.drawable.ic_image_placeholder}",
            revenue = "3199.00"
        )
    )
}

/**
 * Returns a mutable ArrayList of 21 people filled with random values, so results differ between
 * calls and user ids are never checked for uniqueness.
 */
fun fakePeopleList(): ArrayList<PeoplesMetaData> {
    val list = arrayListOf<PeoplesMetaData>()
    // Runs the block 21 times, for indexes 0 to 20. The index itself is not used.
    repeat(21) {
        list.add(
            PeoplesMetaData().apply {
                // nextInt() spans the whole Int range, so the suffix can be negative, giving a
                // name such as Random Joe-57.
                FIRSTNAME = "Random Joe${Random.nextInt()}"
                // nextInt(0, 100) excludes its upper bound, so the image number in the avatar
                // address runs from 0 to 99.
                PHOTO = "https://i.pravatar.cc/150?img=${
                    Random.nextInt(
                        0,
                        100
                    )
                }"
                // Also drawn from the full Int range, so an id can be negative and two people can
                // share one.
                USERID = Random.nextInt().toString()
            }
        )
    }
    return list
}

/**
 * Builds one notification from 32 positional strings, so their order must match the
 * NotificationItems constructor exactly; adding or moving a parameter there shifts every value
 * here. Several flags are Y or N and one argument is empty. The message appears three times, with
 * HTML bold tags and a surrogate pair that encodes one supplementary character.
 */
fun fakeNotificationData(): NotificationItems {
    return NotificationItems(
        "327169",
        "6e0684d643f06f60177566f8e5b93467",
        "3",
        "60",
        "1cc03423888b9ffc58afd4a747fa6c02",
        "52117",
        "Y",
        "R",
        "2021-01-12 17:35:39",
        "MILESTONE_STORY",
        "PORTFOLIO",
        "Y",
        "Y",
        "Y",
        "1cc03423888b9ffc58afd4a747fa6c02",
        "Velraria",
        "https://media.example/content/media/114/2019/10/profile/ab7dc1f2fb75543f69726e59fcc8165e_114/default.jpg",
        "N",
        "N",
        "N",
        "",
        "Kabir",
        "Silver Star",
        "6e0684d643f06f60177566f8e5b93467",
        "https://profiles.example/profile/6e0684d643f06f60177566f8e5b93467/kabir",
        "Congrats for your Velraria Journey! You are now a <b>Velraria Silver Star<b> \uD83C\uDF1F",
        "Congrats for your Velraria Journey! You are now a <b>Velraria Silver Star<b> \uD83C\uDF1F",
        "Congrats for your Velraria Journey! You are now a <b>Velraria Silver Star<b> \uD83C\uDF1F",
        "43 m",
        "https://profiles.example/profile/1cc03423888b9ffc58afd4a747fa6c02/velraria",
        "N",
        "N"
    )
}

/**
 * Returns 21 gift entries, each with an empty first argument and the same name. The element type
 * admits null, but every element here is non-null. Kotlin allows the trailing comma.
 */
fun fakeGiftedPeopleList(): ArrayList<VirtualGiftListModel?> = arrayListOf(

    VirtualGiftListModel("", "Aarav"), VirtualGiftListModel("", "Aarav"), VirtualGiftListModel(
        "", "Aarav"
    ), VirtualGiftListModel("", "Aarav"), VirtualGiftListModel("", "Aarav"), VirtualGiftListModel(
        "", "Aarav"
    ), VirtualGiftListModel("", "Aarav"), VirtualGiftListModel("", "Aarav"), VirtualGiftListModel(
        "", "Aarav"
    ), VirtualGiftListModel("", "Aarav"), VirtualGiftListModel("", "Aarav"), VirtualGiftListModel(
        "", "Aarav"
    ), VirtualGiftListModel("", "Aarav"), VirtualGiftListModel("", "Aarav"), VirtualGiftListModel(
        "", "Aarav"
    ), VirtualGiftListModel("", "Aarav"), VirtualGiftListModel("", "Aarav"), VirtualGiftListModel(
        "", "Aarav"
    ), VirtualGiftListModel("", "Aarav"), VirtualGiftListModel("", "Aarav"), VirtualGiftListModel(
        "", "Aarav"
    ),

    )

/**
 * Six top-up amounts as Int, in ascending order from 100 to 5000.
 */
fun addMoneyList() = arrayListOf<Int>(
    100,
    200,
    500,
    1000,
    2000,
    5000
)

/**
 * Seven labels: six amounts, each prefixed by an escaped currency sign and a space, then Enter
 * Custom last. Indexes do not line up with addMoneyList; index 0 is 100 there but 10 here.
 */
fun addMoneyListString() = arrayListOf<String>(
    "\u20B9 10",
    "\u20B9 50",
    "\u20B9 100",
    "\u20B9 500",
    "\u20B9 1000",
    "\u20B9 5000",
    "Enter Custom"
)

/**
 * One shared instance, built once when the file loads, from six positional strings, three of them
 * empty.
 */
private val defaultCategoryDetailsForLiveShow = RecommandationCategoryModel(
    "127",
    "Talk Show",
    "",
    "",
    "",
    "218725"
)

/**
 * Returns the same object on every call, not a copy. If its fields can change, a change made by
 * one caller is seen by every later caller.
 */
fun getDefaultCategoryDetailsForLiveShow() = defaultCategoryDetailsForLiveShow

/**
 * Five new FakeModel instances. They carry no data and differ only by identity.
 */
fun getFakeProfileCompletionList() = arrayListOf<FakeModel>(
    FakeModel(),
    FakeModel(),
    FakeModel(),
    FakeModel(),
    FakeModel()
)

/**
 * Twelve months in calendar order, each with a two-digit zero-padded number, the full name and a
 * short name. Short names have three letters except Sept, and May is the same in both forms, so
 * code must not assume a fixed short-name length.
 */
fun getMonthNamesList() = arrayListOf<MonthNamesModel>(
    MonthNamesModel("01", "January", "Jan"),
    MonthNamesModel("02", "February", "Feb"),
    MonthNamesModel("03", "March", "Mar"),
    MonthNamesModel("04", "April", "Apr"),
    MonthNamesModel("05", "May", "May"),
    MonthNamesModel("06", "June", "Jun"),
    MonthNamesModel("07", "July", "Jul"),
    MonthNamesModel("08", "August", "Aug"),
    MonthNamesModel("09", "September", "Sept"),
    MonthNamesModel("10", "October", "Oct"),
    MonthNamesModel("11", "November", "Nov"),
    MonthNamesModel("12", "December", "Dec")
)
