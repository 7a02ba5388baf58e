// The steps of a prescription upload after each answer (UploadActivity): the customers to choose whose it is, the
// lead made, the files sent for it, the member it is for (chosen before, or on AddMemberBottomSheet), the upload's
// state, and the success screen with the member's prescriptions.
package app.ui

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PrescriptionMemberAdapter
import app.apiobservers.otherPrescriptions
import app.apiobservers.toast
import app.apiobservers.token
import app.apiobservers.vertical
import app.listener.DialogActionListener
import app.model.MemberRecord
import app.model.UploadPrescriptionStatusResponse
import app.viewmodel.UploadPrescriptionStatusContinuation
import app.viewmodel.UploadPrescriptionStatusJob
import com.google.gson.Gson
import com.jallelia.R
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import request.LeadUploadPrescriptionRequest

// The customers of the user's number (get-unique-customer): tapping one makes the prescription theirs (lastSelectedId)
internal fun uploadCustomersShown(t: UploadPrescriptionFragment, data: List<Any>?) {
    val gson = Gson()
    // Read as maps, whole numbers (ids, ages) came as doubles: back to whole numbers
    val members = ArrayList(data.orEmpty().map { customer ->
        val fields = (customer as? Map<*, *>)?.mapValues { (_, v) -> if (v is Double && v % 1.0 == 0.0) v.toLong() else v }
        gson.fromJson(gson.toJsonTree(fields), MemberRecord::class.java)
    })
    val list = t.binding?.shadowView as? RecyclerView ?: return
    list.vertical()
    list.adapter = PrescriptionMemberAdapter(t.requireContext() as FragmentContextWrapper, members, object : DialogActionListener {
        override fun onMemberSelected(memberId: Int?, memberName: String?) {
        }

        override fun onDialogClick(position: Int, memberName: String?) {
            t.lastSelectedId = members[position].id
            t.binding?.itemTitle?.text = "Prescription of " + (members[position].firstName ?: "")
        }
    })
}

// The lead is made: the picked files are sent for it, with the member chosen (none picked: we send a link instead)
internal fun prescriptionLeadCreated(t: UploadPrescriptionFragment, lead: LeadUploadPrescriptionRequest?) {
    val parts = ArrayList(t.uploadItems)
    val vm = t.uploadPrescriptionOnServerViewModel ?: return
    if (parts.isEmpty()) {
        t.toast("We have sent you a link to upload your prescription")
        return
    }
    val leadId = lead?.id ?: return
    t.lastSelectedId?.let { parts.add(MultipartBody.Part.createFormData("family_member", it.toString())) }
    val token = t.token()
    vm.viewModelScope.launch { UploadPrescriptionStatusJob(vm, token, leadId.toString(), parts).invoke() }
}

// The files are stored: the upload's state for the member chosen, else the sheet to choose whose prescription it is
internal fun prescriptionUploaded(t: UploadPrescriptionFragment, data: List<Any>?) {
    val member = t.lastSelectedId
    if (member != null) {
        val vm = t.uploadPrescriptionStatusViewModel ?: return
        val token = t.token()
        vm.viewModelScope.launch { UploadPrescriptionStatusContinuation(vm, token, member.toString()).invoke() }
        return
    }
    val leadId = (data?.firstOrNull() as? Map<*, *>)?.get("id") as? Number ?: return
    val sheet = AddMemberBottomSheet()
    sheet.leadId = leadId.toInt()
    t.parentFragmentManager.beginTransaction().replace(R.id.flFragment, sheet, "AddMemberBottomSheet").commit()
}

// The upload's state: the success screen with the member's prescriptions, the new one first
internal fun uploadStateShown(t: UploadPrescriptionFragment, data: UploadPrescriptionStatusResponse?) {
    val success = uploadSuccess(t, t.lastSelectedId ?: 0, t.binding?.itemTitle?.text?.toString()?.removePrefix("Prescription of ") ?: "")
    otherPrescriptions(success, data?.results)
}

// The sheet's members: tapping one gives them the prescription (AddMemberBottomSheet.onMemberSelected)
internal fun addMemberChoices(t: AddMemberBottomSheet) {
    if (t.prescriptionMemberAdapter == null) {
        t.prescriptionMemberAdapter = PrescriptionMemberAdapter(t.requireContext() as FragmentContextWrapper, t.memberList, object : DialogActionListener by t {
            override fun onDialogClick(position: Int, memberName: String?) {
                t.onMemberSelected(t.memberList[position].id, t.memberList[position].firstName)
            }
        })
        val list = t.view?.findViewById<RecyclerView>(R.id.rv_member_list) ?: return
        list.vertical()
        list.adapter = t.prescriptionMemberAdapter
    }
}

// The prescription is the member's: the success screen lists their prescriptions
internal fun prescriptionAssigned(t: AddMemberBottomSheet) {
    val success = uploadSuccess(t, t.selectedMemberId, t.selectedMemberName)
    success.viewModel?.getMemberPrescriptions(t.token(), t.selectedMemberId.toString())
}

private fun uploadSuccess(t: androidx.fragment.app.Fragment, memberId: Int, name: String): UploadSuccessFragment {
    val success = UploadSuccessFragment()
    success.arguments = Bundle().apply {
        putInt("selectedMember", memberId)
        putString("selectedMemberName", name)
    }
    t.parentFragmentManager.beginTransaction().replace(R.id.flFragment, success, "UploadSuccessFragment").commitNow()
    success.view?.findViewById<TextView>(R.id.tv_name)?.text = name
    return success
}
