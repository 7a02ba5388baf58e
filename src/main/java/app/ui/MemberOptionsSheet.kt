package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBottomSheetFragment
import app.listener.BottomSheetListener
import com.jallelia.R

// What a tap on a member of the family screen offers: the member's reports, or the member sheet (edit, and delete
// behind its confirmation). The screen is told through its BottomSheetListener, with the screen each one opens.
class MemberOptionsSheet : BaseBottomSheetFragment() {
    @JvmField var listener: BottomSheetListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_member_options, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tv_view_reports).setOnClickListener {
            dismiss()
            listener?.openReportScreen("reportFragment")
        }
        view.findViewById<View>(R.id.tv_edit_member).setOnClickListener {
            dismiss()
            listener?.showPatientBottomSheet("PatientBottomSheetFragment")
        }
    }
}
