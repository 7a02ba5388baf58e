// The package selector's questions for one family member: answer them, then get the packages recommended for the answers.
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity.ClickDispatcher
import app.activity.ClickDispatcher2
import app.activity.ClickListener
import app.adapter.QuestionAdapter
import app.api.ApiRepositoryImpl
import app.api.MainApi
import app.api.Resource
import app.binding.ButtonItemBinding
import app.model.ChoicesDetails
import app.model.MemberRecord
import app.model.PackageSelectorQuestion
import app.model.PackageSelectorResult
import app.prefs.SharedPreferenceHelper
import app.util.AppUtils
import app.viewmodel.ApiItemListViewModel
import app.viewmodel.PackageSelectorResultViewModel
import app.viewmodel.ViewModelFactory
import callback.PackageSelectorQuestionsInterface
import com.jallelia.LoginActivity
import com.jallelia.R
import header.IncludeHeaderBinding
import kotlinx.coroutines.launch

/**
 * Implements PackageSelectorQuestionsInterface so QuestionAdapter reports each choice tap to
 * onQuestionAnswered.
 */
class MemberSelectionFragment : Fragment(), PackageSelectorQuestionsInterface {

    /** The views of fragment_member_selection. */
    class Binding(view: View) {
        /**
         * The layout root is cast directly, so fragment_member_selection must have a LinearLayout
         * at its root or inflation ends in a ClassCastException.
         */
        @JvmField val packageSelectorQuestionParentView: LinearLayout = view as LinearLayout
        /**
         * Each lookup uses !!, so a missing id fails at once when the view is inflated, not later
         * at first use.
         */
        @JvmField val header: IncludeHeaderBinding = IncludeHeaderBinding.bind(view.findViewById<View>(R.id.include_header)!!)
        @JvmField val clearAll: TextView = view.findViewById<TextView>(R.id.clear_all)!!
        @JvmField val memberName: TextView = view.findViewById<TextView>(R.id.tv_member_name)!!
        @JvmField val questionList: RecyclerView = view.findViewById<RecyclerView>(R.id.rv_questions)!!
        @JvmField val progressBar: ProgressBar = view.findViewById<ProgressBar>(R.id.progressBar)!!
        @JvmField val submitButton: ButtonItemBinding = ButtonItemBinding.bind(view.findViewById<View>(R.id.btn_submit)!!)
    }

    /** The member the questions are answered for (set by PackageSelectorFamilyFriendsFragment). */
    @JvmField var member: MemberRecord? = null
    val selectedMember: MemberRecord? get() = member

    /**
     * Null after onDestroyView. showQuestions and showResult return early on null, so a response
     * that arrives after the view is gone is dropped.
     */
    @JvmField var binding: Binding? = null
    /**
     * These four are assigned in onViewCreated; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPreference: SharedPreferenceHelper
    lateinit var packageSelectorResultViewModel: PackageSelectorResultViewModel
    lateinit var questionsViewModel: ApiItemListViewModel
    lateinit var packageSelectorQuestionAdapter: QuestionAdapter

    /**
     * The same list instance is given to QuestionAdapter, so it is changed in place and then
     * followed by notifyDataSetChanged, never reassigned.
     */
    @JvmField val questions = ArrayList<PackageSelectorQuestion>()
    /** Question number (1-based) -> the ids of the choices picked for it. */
    @JvmField val answers = HashMap<Int, ArrayList<Int>>()
    /** The answered questions, as the "clear all" action names them. */
    val selectedItems: HashMap<Int, ArrayList<Int>> get() = answers
    /** The codes of every picked choice, sent with the request. */
    @JvmField val items = ArrayList<String>()
    val selectedCodes: ArrayList<String> get() = items
    /**
     * The last result that opened the packages screen, compared by identity in showResult.
     */
    private var shownResult: PackageSelectorResult? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_member_selection, container, false)
        binding = Binding(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPreference = SharedPreferenceHelper(requireContext())
        val factory = ViewModelFactory(ApiRepositoryImpl(MainApi.mainService))
        // Both view models come from one factory and are scoped to this fragment, so fetched
        // questions and results survive a configuration change.
        packageSelectorResultViewModel = ViewModelProvider(this, factory)[PackageSelectorResultViewModel::class.java]
        questionsViewModel = ViewModelProvider(this, factory)[ApiItemListViewModel::class.java]

        val b = binding!!
        b.header.tvTitleFragment.text = getString(R.string.package_selector)
        b.header.ivBackFragment.setOnClickListener(ClickListener(this, 24))
        b.clearAll.text = getString(R.string.clear_all)
        b.clearAll.visibility = View.VISIBLE
        b.clearAll.setOnClickListener(ClickDispatcher(this, 26))
        // Nulls are dropped before joining: a name "A", age 30 and no gender give "A | 30". The
        // label is empty when no member was set.
        b.memberName.text = member?.let { listOfNotNull(it.firstName, it.customerAge, it.customerGender).joinToString(" | ") } ?: ""
        b.submitButton.buttonNameText.text = getString(R.string.get_recommendations)
        b.submitButton.rootLayout.setOnClickListener(ClickDispatcher2(this, 17))

        packageSelectorQuestionAdapter = QuestionAdapter(requireContext(), questions, this)
        b.questionList.layoutManager = LinearLayoutManager(requireContext())
        b.questionList.adapter = packageSelectorQuestionAdapter

        // Observers are attached before the first load so the LOADING value set in loadQuestions
        // reaches the spinner.
        questionsViewModel.results.observe(viewLifecycleOwner) { res -> showQuestions(res) }
        packageSelectorResultViewModel.packageSelectorResult.observe(viewLifecycleOwner) { res -> showResult(res) }
        // Fetches only when the LiveData has never held a value; after a configuration change the
        // kept value is redelivered instead of refetched.
        if (questionsViewModel.results.value == null) loadQuestions()
        AppUtils.logScreenView(requireContext(), "rcl_package_selector_question_view", "MemberSelectionFragment")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun loadQuestions() {
        // With no network the LiveData is left empty, so the next onViewCreated tries again.
        if (!AppUtils.isNetworkAvailable(requireContext())) {
            AppUtils.showSnackbar(binding!!.packageSelectorQuestionParentView, getString(R.string.no_internet))
            return
        }
        val vm = questionsViewModel
        // Set with value on the main thread so the spinner shows at once; the coroutine reports
        // back through postValue because it may run off the main thread.
        vm.results.value = Resource.loading(null)
        vm.viewModelScope.launch {
            try {
                vm.results.postValue(Resource.success(vm.apiHelper.getPackageSelectorQuestion()))
            } catch (e: Exception) {
                // An exception with no message still yields a non-empty error text.
                vm.results.postValue(Resource.error(e.message ?: "get_package_selector_question_api_error", null))
            }
        }
    }

    private fun showQuestions(res: Resource<List<PackageSelectorQuestion>>) {
        val b = binding ?: return
        b.progressBar.visibility = if (res.status == Resource.Status.LOADING) View.VISIBLE else View.GONE
        when (res.status) {
            Resource.Status.SUCCESS -> {
                // New questions replace old ones, and answers and items are cleared as well, since
                // picked ids belong to the old question set.
                questions.clear()
                res.data?.let { questions.addAll(it) }
                answers.clear()
                items.clear()
                packageSelectorQuestionAdapter.notifyDataSetChanged()
            }
            // An error without a message shows an empty snackbar.
            Resource.Status.ERROR -> AppUtils.showSnackbar(b.packageSelectorQuestionParentView, res.message ?: "")
            else -> {}
        }
    }

    private fun showResult(res: Resource<PackageSelectorResult>) {
        val b = binding ?: return
        b.progressBar.visibility = if (res.status == Resource.Status.LOADING) View.VISIBLE else View.GONE
        when (res.status) {
            Resource.Status.SUCCESS -> {
                // Without data or a chosen member, nothing happens.
                val result = res.data ?: return
                val chosen = member ?: return
                if (result === shownResult) return  // already shown (the observer is called again on return)
                shownResult = result
                // the recommended packages for this member's answers
                val next = PackageSelectorPackagesResultFragment()
                next.setSelection(chosen, result)
                // add rather than replace keeps this screen and its answers under the results
                // screen, so Back returns to it.
                parentFragmentManager.beginTransaction()
                    .add(R.id.flFragment, next, "PackageSelectorPackagesResultFragment")
                    .addToBackStack(null)
                    .commit()
            }
            Resource.Status.ERROR -> {
                val message = res.message ?: ""
                // A message ending in "_logout" means the session ended: user data is cleared,
                // LoginActivity is started and the current activity finished. Any other message is
                // just shown.
                if (message.endsWith("_logout")) {
                    sharedPreference.clearUserData()
                    AppUtils.showSnackbar(b.packageSelectorQuestionParentView, getString(R.string.session_expired_login))
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                    activity?.finish()
                } else {
                    AppUtils.showSnackbar(b.packageSelectorQuestionParentView, message)
                }
            }
            else -> {}
        }
    }

    /** A choice picked or unpicked: the question's picked choice ids replace its answer. */
    override fun onQuestionAnswered(
        choice: ChoicesDetails?, selectionType: String?, singleSelect: Boolean, questionId: Int,
        selected: Boolean, choiceList: ArrayList<*>?, selectedPositions: ArrayList<*>?
    ) {
        val picked = ArrayList<Int>()
        // Only Int entries of selectedPositions are kept; anything else is skipped.
        selectedPositions?.forEach { if (it is Int) picked.add(it) }
        // A question with nothing picked is removed, so it adds no ids to items.
        if (picked.isEmpty()) answers.remove(questionId) else answers[questionId] = picked
        items.clear()
        // items is rebuilt from scratch in question order: answers {3:[7], 1:[2,5]} give
        // ["2","5","7"]. Each entry is a picked id turned into a string.
        answers.keys.sorted().forEach { q -> answers[q]!!.forEach { items.add(it.toString()) } }
    }
}
