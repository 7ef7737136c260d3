/*
 * Lets the user pick a compass style from a two-column grid and returns the choice to the previous
 * screen as a fragment result. The adapter's callback records the chosen value in mSelected. The
 * done button sends that value under "requestKey" with the key "selectedNumber" and pops the back
 * stack, while the back icon pops without sending anything.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.FragmentSelectCompasBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.adapter.CompassAdapter

class SelectCompasFragment : Fragment() {

    private lateinit var mCompassAdapter: CompassAdapter
    /**
     * Starts at 0, so pressing done without tapping any item returns 0.
     */
    private var mSelected = 0

    private val mBinding by lazy {
        FragmentSelectCompasBinding.inflate(layoutInflater)
    }

    companion object {
        private const val TAG = "SelectCompasFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mCompassAdapter = CompassAdapter(requireContext()) {
            mSelected = it
        }
        mBinding.run {
            compassRecyclerView.apply {
                layoutManager = GridLayoutManager(requireContext(), 2)
                adapter = mCompassAdapter
            }

            ivMenu.setOnClickListener {
                findNavController().popBackStack()
            }

            ivDone.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt("selectedNumber", mSelected)
                // The result is set before popping, so the listener on the previous screen
                // receives it once that screen is started again.
                setFragmentResult("requestKey", bundle)
                findNavController().popBackStack()
            }
        }
    }
}
