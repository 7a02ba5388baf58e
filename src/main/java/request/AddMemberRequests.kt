// AddMemberRequest(member = …, servicetype = …, line_id = …): the package selector adds one member to a cart line.
package request

import app.ui.MyMemberRecord

@Suppress("UNUSED_PARAMETER")
fun AddMemberRequest(member: MyMemberRecord?, servicetype: String?, line_id: Long?): AddMemberRequest =
    AddMemberRequest(line_id?.toInt(), listOf(member?.id ?: 0))
