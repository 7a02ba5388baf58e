package app.ui

// A member added to a cart package from the package selector: who (the member's details) and where the sample is taken.
data class MyMemberRecord(
    val phlebo_address: String? = null,
    val package_id: Long? = null,
    val fullname: String? = null,
    val gender: String? = null,
    val dob: String? = null,
    val id: Int? = null,
    val firstName: String? = null,
    val phlebo_latitude: Double? = null,
    val phlebo_longitude: Double? = null,
    val uhid_id: String? = null,
)
