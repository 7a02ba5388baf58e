/*
 * Lists members with a checkbox row, a package count and a nested list of cart packages that can
 * be expanded. A member counts as having a package when that package's members include the
 * member's id, and the checkbox, the "(n)" count and the highlight all come from that count. Which
 * rows are expanded is decided by the selectedMemberIds set, which the caller supplies. Tapping a
 * member row reports the position to the listener, stores the member id and redraws every row. On
 * the first bind of a list with exactly one member, the adapter sends that member's package ids to
 * the listener by itself.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jallelia.R
import app.binding.ItemCartMemberPackagesBinding
import app.listener.PackageSelectionListener
import app.model.MemberRecord
import app.model.PackageCartResponse

class CartPackagesAdapter(
    private val context: Context,
    private val familyDataList: ArrayList<MemberRecord>,
    var packagesList: ArrayList<PackageCartResponse>,
    @JvmField val packageClickListener: PackageSelectionListener,
    private val selectedMemberIds: HashSet<Int>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set to the tapped member's id and compared with each row's id to decide whether that row's
     * divider is hidden.
     */
    private var selectedPosition = -100

    // The member list and the chosen member ids, as the Java click listeners read them.
    @JvmField val members: ArrayList<MemberRecord> = familyDataList
    @JvmField val selectedIds: HashSet<Int> = selectedMemberIds

    /**
     * This is replaced on every bind, so it only refers to the nested adapter of the row bound
     * most recently.
     */
    var addPatientMemberAdapter: CartPackageAdapter? = null
    /**
     * This stays true only until the first onBindViewHolder call ends, so the automatic add runs
     * at most once per adapter.
     */
    private var firstBind = true

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = ItemCartMemberPackagesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CartPackagesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cartMemberPacksHolder = holder as CartPackagesViewHolder
        var firstName = if (!familyDataList[position].firstName.isNullOrEmpty()) familyDataList[position].firstName.toString() else ""
        if (firstName?.isNotEmpty() == true) {
            firstName = firstName?.get(0)?.uppercase() + firstName?.substring(1)
        }
        val userRelation = if (!familyDataList[position].relation.isNullOrEmpty()) familyDataList[position].relation.orEmpty() else ""
        if (userRelation?.isNotEmpty() == true) {
            userRelation?.get(0)?.uppercase() + userRelation?.substring(1)
        }
        var gender = if (familyDataList[position].customerGender != null) familyDataList[position].customerGender.toString() else ""
        if (gender?.isNotEmpty() == true) {
            gender = gender?.get(0)?.uppercase() + gender?.substring(1)
        }
        val age = if (familyDataList[position].customerAge.isNullOrEmpty()) "" else familyDataList[position].customerAge.toString()
        cartMemberPacksHolder.binding.nameView.text = "$firstName | $age | $gender"

        // For example, if two packages both list member 7, the count is 2, the box is checked and
        // "(2)" is shown.
        val selectedPkgCount = countSelectedPackages(familyDataList[position])
        cartMemberPacksHolder.binding.checkbox.isChecked = selectedPkgCount > 0
        cartMemberPacksHolder.binding.packageCountView.text =
            if (selectedPkgCount > 0) "($selectedPkgCount)" else ""

        // Clicks on the checkbox row go to ItemClickListener2, which receives this row's position,
        // the holder and this adapter.
        cartMemberPacksHolder.binding.checkboxRow.setOnClickListener(ItemClickListener2(position, 0, cartMemberPacksHolder, this))

        cartMemberPacksHolder.binding.dividerView.visibility =
            if (selectedPosition == familyDataList[position].id)
                View.GONE
            else View.VISIBLE
        // An expanded member gets an up arrow, a visible package list and no divider. Its
        // background is highlighted only when at least one package lists the member.
        if (selectedMemberIds.contains(familyDataList[position].id)) {
            cartMemberPacksHolder.binding.arrowView.setImageDrawable(
                context.resources.getDrawable(
                    R.drawable.ic_arrow_up
                )
            )
            if (countSelectedPackages(familyDataList[position]) > 0) {
                cartMemberPacksHolder.binding.rootLayout.background =
                    context.resources.getDrawable(R.drawable.bg_cart_package)
            } else {
                cartMemberPacksHolder.binding.rootLayout.background =
                    context.resources.getDrawable(R.color.white)
            }

            cartMemberPacksHolder.binding.dividerView.visibility = View.GONE
            cartMemberPacksHolder.binding.packagesView.visibility = View.VISIBLE
        } else {
            cartMemberPacksHolder.binding.arrowView.setImageDrawable(
                context.resources.getDrawable(
                    R.drawable.ic_arrow_down_cart
                )
            )
            cartMemberPacksHolder.binding.rootLayout.background =
                context.resources.getDrawable(R.color.white)
            cartMemberPacksHolder.binding.packagesView.visibility = View.GONE
        }

        // A new nested adapter is built on every bind. It receives the whole packagesList and this
        // row's member, so it can mark which packages belong to that member.
        addPatientMemberAdapter =
            CartPackageAdapter(context, packagesList, packageClickListener, familyDataList[position])
        cartMemberPacksHolder.binding.packagesView.setHasFixedSize(true)
        cartMemberPacksHolder.binding.packagesView.adapter = addPatientMemberAdapter

        // The listener is told first, then the id is stored, and then a full refresh makes every
        // row check its divider again. The `!!` throws if the member id is null.
        cartMemberPacksHolder.binding.memberRow.setOnClickListener {
            packageClickListener.onPositionChanged(position)
            selectedPosition = familyDataList[position].id!!
            notifyDataSetChanged()
        }

        // The last row never shows a divider, whatever the earlier steps set.
        if (familyDataList.size - 1 == position) {
            cartMemberPacksHolder.binding.dividerView.visibility = View.GONE
        }

        // This only runs on the first bind of a list with one member. If the box is unchecked,
        // meaning no package lists the member, every package id is sent. Otherwise only the ids of
        // packages that already list the member are sent. Age is parsed as a whole number, so "34"
        // gives 34, and null or non-numeric text gives 0.
        if (position == 0 && firstBind && familyDataList.size == 1) {
            val checked = cartMemberPacksHolder.binding.checkbox.isChecked

            val ids = if (!checked) getAllPackageIds()
            else getPackageIdsForMember(familyDataList[position].id!!)

            packageClickListener.addPackagesToMember(
                ids,
                familyDataList[position].id!!,
                familyDataList[position].customerAge?.toIntOrNull() ?: 0
            )
        }
        // This is cleared after any bind, including when there are several members, so the
        // automatic add can never run later.
        firstBind = false
    }

    /**
     * Collects the product ids of packages whose members include memberId, in packagesList order.
     * Packages with no product or no product id are skipped.
     */
    fun getPackageIdsForMember(memberId: Int): ArrayList<Int> {
        val ids = ArrayList<Int>()

        for (pkg in packagesList) {
            val hasMember = pkg.members.any { it.id == memberId }
            if (hasMember) {
                pkg.product?.id?.let {
                    ids.add(it)
                }
            }
        }

        return ids
    }


    /**
     * Collects every package's product id in list order, skipping nulls and keeping duplicates.
     */
    fun getAllPackageIds(): ArrayList<Int> {
        val ids = ArrayList<Int>()
        packagesList.forEach { pkg ->
            pkg.product?.id?.let {
                ids.add(it)
            }
        }
        return ids
    }


    /**
     * Adds one for each matching entry in each package's members, so a package that lists the same
     * member twice counts twice.
     */
    fun countSelectedPackages(member: MemberRecord): Int {
        var count = 0
        packagesList.forEach { pkg ->
            pkg.members.forEach { mem ->
                if (mem.id == member.id) {
                    count++
                }
            }
        }
        return count
    }


    override fun getItemCount(): Int {
        return familyDataList.size
    }

    //Custom ViewHolder
    inner class CartPackagesViewHolder(@JvmField val binding: ItemCartMemberPackagesBinding) :
        RecyclerView.ViewHolder(binding.root)
}
