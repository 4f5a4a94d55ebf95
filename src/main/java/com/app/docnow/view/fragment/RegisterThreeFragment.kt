/*
 * Drives the family step of registration: on view creation it builds an UpdateProfileViewModel,
 * asks it to load family members and observes the response, passing the data on to setDatas only
 * when the response reports no error. The spouse, mother and father buttons open
 * AddMembersActivity with a type extra, the child button opens ChildrenListActivity with a list
 * extra, and each of these is started for a result under the same REFRESHCODE request code. Next
 * and skip both open AddInsuranceActivity, and back pops the parent fragment manager's back stack.
 * init must run before initObservers, because the observer reads the lateinit view model that init
 * assigns.
 */
package com.app.docnow.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.app.docnow.R
import com.app.docnow.models.family_members.Data
import com.app.docnow.utils.Constants
import com.app.docnow.utils.openActivity
import com.app.docnow.view.activity.AddInsuranceActivity
import com.app.docnow.view.activity.AddMembersActivity
import com.app.docnow.view.activity.ChildrenListActivity
import com.app.docnow.viewmodel.ProfileViewModel
import com.app.docnow.viewmodel.UpdateProfileViewModel

class RegisterThreeFragment(var navigate : (Int) -> Unit): Fragment(R.layout.fragment_register_step3) {
    private lateinit var updateProfileViewModel: UpdateProfileViewModel
    lateinit var viewModel: ProfileViewModel
    private var selfArray: ArrayList<String> =  ArrayList()
    private var spouse: ArrayList<String> =  ArrayList()
    private var child: ArrayList<String> =  ArrayList()
    private var mother: ArrayList<String> =  ArrayList()
    private var father: ArrayList<String> =  ArrayList()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initListener()
        initObservers()
    }

    private fun initObservers() {
        // Observing with viewLifecycleOwner ties the subscription to the fragment's view, so it is
        // dropped when the view is destroyed and added again on the next onViewCreated.
        updateProfileViewModel.familyMembersResponse.observe(viewLifecycleOwner){
            if (!it.error){
                setDatas(it.data)
            }
        }
    }

    private fun setDatas(data: List<Data>) {

    }

    private fun init() {

        // Scoped to this fragment, so the view model survives configuration changes but is not
        // shared with the activity or with sibling fragments.
        updateProfileViewModel = ViewModelProvider(this)[UpdateProfileViewModel::class.java]
        // The fetch starts before initObservers subscribes; because the response is observed as
        // LiveData, a value set in between is still delivered once the observer becomes active.
        updateProfileViewModel.getFamilyMembers(requireContext())
    }
    private fun initListener() {
        // The "type" extra picks which member AddMembersActivity edits; "data" is added only when
        // getFamilyData returns non-null.
        view?.findViewById<TextView>(R.id.addSpouse)?.setOnClickListener {
            val intent = Intent(requireActivity(), AddMembersActivity::class.java)
            intent.putExtra("type", "spouse")
            viewModel.getFamilyData("spouse")?.let { it1 -> intent.putExtra("data", it1) }
            // All four add buttons use REFRESHCODE, so the request code alone does not tell which
            // of them was launched.
            startActivityForResult(intent, Constants.RequestCode.REFRESHCODE)
        }
        // Unlike the other add buttons, this one sends no type extra; the children go as a
        // parcelable array list under "list", and only when getChildrenList returns non-null.
        view?.findViewById<TextView>(R.id.addChild)?.setOnClickListener {
            val intent = Intent(requireActivity(), ChildrenListActivity::class.java)
            viewModel.getChildrenList()?.let { it1 -> intent.putParcelableArrayListExtra("list", it1) }
            startActivityForResult(intent, Constants.RequestCode.REFRESHCODE)
        }
        view?.findViewById<TextView>(R.id.addMother)?.setOnClickListener {
            val intent = Intent(requireActivity(), AddMembersActivity::class.java)
            intent.putExtra("type", "mother")
            viewModel.getFamilyData("mother")?.let { it1 -> intent.putExtra("data", it1) }
            startActivityForResult(intent, Constants.RequestCode.REFRESHCODE)
        }
        view?.findViewById<TextView>(R.id.addFather)?.setOnClickListener {
            val intent = Intent(requireActivity(), AddMembersActivity::class.java)
            intent.putExtra("type", "father")
            viewModel.getFamilyData("father")?.let { it1 -> intent.putExtra("data", it1) }
            startActivityForResult(intent, Constants.RequestCode.REFRESHCODE)
        }
        // Next and skip lead to the same screen, and neither saves anything from this step.
        view?.findViewById<TextView>(R.id.next)?.setOnClickListener {
            activity?.openActivity(AddInsuranceActivity::class.java)
        }
        view?.findViewById<TextView>(R.id.skipstep)?.setOnClickListener {
            activity?.openActivity(AddInsuranceActivity::class.java)
        }
        // Pops the parent fragment manager's back stack, which returns to the previous step only
        // if that step was added with addToBackStack.
        view?.findViewById<ImageView>(R.id.back)?.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }
}
