/*
 * Binds each MemberRecord to one RecyclerView row, showing its name, age, gender and a relation
 * label. onCreateViewHolder inflates the row and wraps it in an ExpandableItemBinding held by
 * MemberViewHolder. onBindViewHolder reads the record at the position, formats its text, and
 * routes row and edit-icon taps to the listener with that position. members and
 * onItemClickListener refer to the same list and listener objects the adapter uses.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jallelia.R
import app.binding.ExpandableItemBinding
import app.listener.FamilyFriendsListener
import app.model.MemberRecord
import java.util.Locale

class FamilyMemberAdapter2(
    context: Context?,
    private val familyDataList: ArrayList<MemberRecord>,
    private val familyOnItemClickListener: FamilyFriendsListener
) : RecyclerView.Adapter<FamilyMemberAdapter2.MemberViewHolder>() {
    var isSelectable = false

    // The list and listener as ClickRouter reads them.
    @JvmField val members: ArrayList<MemberRecord> = familyDataList
    @JvmField val onItemClickListener: FamilyFriendsListener = familyOnItemClickListener
    var isExpanded = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        return MemberViewHolder(
            ExpandableItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_member_row, parent, false)
            )
        )
    }

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        val binding: ExpandableItemBinding = holder.binding
        // A null or empty firstName becomes "", which skips the capitalisation below. Only the
        // first character is uppercased: "aBC" gives "ABC".
        val name: String = familyDataList[position].firstName?.takeIf { it.isNotEmpty() }
            ?: ""
        val nameWithCapitalLetter2 = if (name.isNotEmpty()) {
            val nameWithCapitalLetter =
                name.substring(0, 1)
                    .uppercase(Locale.ROOT) + name.substring(1)
            nameWithCapitalLetter
        } else name
        val gender = familyDataList[position].customerGender?.toString()?.takeIf {
            it.isNotEmpty()
        } ?: ""
        val genderWithCapitalLetter = when (gender.isNotEmpty()) {
            true -> {
                gender.substring(0, 1)
                    .uppercase(Locale.ROOT) + gender.substring(1)
            }
            false -> {
                gender
            }
        }
        val age = familyDataList[position].customerAge
        // Age is shown only if it parses as an Int above zero, and then as the original text:
        // "035" shows "035", while "0", "abc" or null show "".
        val customerAge = when ((age?.toIntOrNull() ?: 0) > 0) {
            true -> {
                age.toString()
            }
            false -> {
                ""
            }
        }

        var relation = familyDataList[position].relation?.lowercase()
        // For a null relation, toString() yields "null", which is the text shown in that case; an
        // empty relation shows "".
        val relationName = familyDataList[position].relation.toString()

        if (familyDataList[position].relation.isNullOrEmpty()) {
            relation = relationName
        } else {
            // Matches the lowercased relation. In-law variants map to the base relation
            // ("son_in_law" gives "Son"), "friend" and "other" both give "Other", and any value
            // not listed gives "Self".
            when (relation) {
                "self" -> {
                    relation = "Self"
                }
                "mother", "mother_in_law" -> {
                    relation = "Mother"
                }
                "father", "father_in_law" -> {
                    relation = "Father"
                }
                "son", "son_in_law" -> {
                    relation = "Son"
                }
                "daughter", "daughter_in_law" -> {
                    relation = "Daughter"
                }
                "spouse" -> {
                    relation = "Spouse"
                }
                "friend" -> {
                    relation = "Other"
                }
                "other" -> {
                    relation = "Other"
                }
                "in-laws" -> {
                    relation = "In-laws"
                }
                "siblings" -> {
                    relation = "Siblings"
                }
                "grandparents" -> {
                    relation = "Grandparents"
                }
                else -> {
                    relation = "Self"
                }
            }
        }

        // Empty parts keep their separators, e.g. an unknown age gives "Name |  | Male".
        binding.tvMember.text = nameWithCapitalLetter2 + " | " + customerAge + " | " + genderWithCapitalLetter
        binding.tvName.text = nameWithCapitalLetter2
        binding.tvAge.text = customerAge
        binding.tvGender.text = genderWithCapitalLetter
        binding.tvRelation.text = relation
        // Both listeners report the position passed to this bind call.
        binding.root.setOnClickListener {
            familyOnItemClickListener.onItemCLick(
                position
            )
        }
        binding.ivEdit.setOnClickListener {
            familyOnItemClickListener.onEditCLick(
                position
            )
        }
        // Hides the divider view on the last row only.
        binding.view.visibility =
            if (familyDataList.size - 1 == position) View.GONE else View.VISIBLE
    }

    override fun getItemCount(): Int {
        return familyDataList.size
    }

    inner class MemberViewHolder(val binding: ExpandableItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
