/*
 * Shows a fixed list of frequently asked questions in a scrolling list. onCreateView inflates the
 * fragment_faq layout through data binding, then initUI sets the toolbar title on the hosting
 * MainActivity, gives the itemRV list a vertical LinearLayoutManager and calls setadapter.
 * setadapter builds fourteen FaqData question and answer pairs in code and passes them, together
 * with the base activity, to FaqAdapter. Every step after inflation reads the binding field, so
 * those steps must run after it is assigned.
 */
package com.ixtavan.michefcook.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixtavan.michef.view.activity.MainActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.databinding.FragmentFaqBinding
import com.ixtavan.michefcook.model.FaqData
import com.ixtavan.michefcook.view.adapter.FaqAdapter
import com.ixtavan.tradeworld.view.fragment.BaseFragment

import java.util.ArrayList

class FaqFragment : BaseFragment() {

    /**
     * Holds the inflated binding. It stays null until onCreateView runs, so every use goes through
     * safe calls.
     */
    var fragmentHomeBinding: FragmentFaqBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        fragmentHomeBinding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_faq, container, false)
        val view = fragmentHomeBinding?.root
        // Runs only after the binding is assigned. If called earlier, the safe calls on the
        // binding would silently skip the layout manager and adapter setup.
        initUI()
        return view
    }

    /**
     * The cast expects the host to be a MainActivity or null. When it is a MainActivity but
     * baseActivity is null, the elvis branch throws NullPointerException before the list is set
     * up.
     */
    private fun initUI() {

        (activity as MainActivity?)?.setToolbar(true,
            baseActivity?.getString(R.string.faq) ?: throw NullPointerException())
        // The list is vertical and not reversed, so entries appear top to bottom in the order they
        // were added.
        fragmentHomeBinding?.itemRV?.layoutManager =
            LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false)
        setadapter()
    }

    private fun setadapter() {
        // A new list is built on each call, so every view creation gets its own copy. The order of
        // the add calls below is the display order.
        val faqList: ArrayList<FaqData> = ArrayList()
        // Each entry is built the same way: the question and answer setters are applied to a new
        // FaqData inside apply, which returns the filled object for add.
        faqList.add(FaqData().apply { setQuestion("Is there any service fee for using the app?"); setAnswer("The app is completely free to use") })
        faqList.add(FaqData().apply { setQuestion("Do I get the total amount of the ordered items ?"); setAnswer("f your dish cost $10 and if someone ordered it you will get the total of $10 without any deductions") })
        faqList.add(FaqData().apply { setQuestion("How do I benefit from the app if I am already catering using other networking?"); setAnswer("The whole purpose of the app is to help the chefs grow their network and make their culinary talent available for others. If you already have a network the app will only grow your network bigger.") })
        faqList.add(FaqData().apply { setQuestion("Why should my dish go through approval ?"); setAnswer("It is just a cursory check by our admin to review the content for any inappropriate language or images.") })
        faqList.add(FaqData().apply { setQuestion("How can I get a good safety license and how will it help?"); setAnswer("Every state has their own module for food handling training. You can google it and complete the training for a minimal fee. This will give you a basic understanding of safety for food preparation and packaging. Having a good safety license will boost up your profile and give customers more confidence in your food quality") })
        faqList.add(FaqData().apply { setQuestion("What if I don’t have an image of the dish I am adding ?"); setAnswer("It is advised to provide a good quality picture of your dish which will be the first point of marketing. In case you do not have a picture you can upload a temporary picture and change it once you have a picture of your dish.") })
        faqList.add(FaqData().apply { setQuestion("Should I pay taxes for my earnings ?"); setAnswer("MiChef doesn’t take the responsibility of any financial liabilities. It is just a platform to connect the chefs with the foodies. Any financial obligations are upto the individuals.") })
        faqList.add(FaqData().apply { setQuestion("What if I can’t deliver the order at the time mentioned in the order ? "); setAnswer("You will have an option to contact the customer using the Contact button on the order screen and let them know about the delay.") })
        faqList.add(FaqData().apply { setQuestion("Can I deliver the order midway ?"); setAnswer("The app doesn’t have the capability to manage or track the delivery. The delivery type in the order is only a means to tell the chef and customer the delivery method. You can contact the customer using the contact option to confirm an alternate delivery location.") })
        faqList.add(FaqData().apply { setQuestion("Do I have to mention allergies or calories in the dish ?"); setAnswer("The more information you provide for a dish will help a customer to decide while placing an order.") })
        faqList.add(FaqData().apply { setQuestion("How do I know how much to price my dish ?"); setAnswer("The price of the dish is upto each individual and as a guidance you can google similar dishes and find how it is priced.") })
        faqList.add(FaqData().apply { setQuestion("What if I am not available to take orders sometime ?"); setAnswer("You can set your availability to NO when you know you can’t take orders and set it back once you are available to take orders.") })
        faqList.add(FaqData().apply { setQuestion("What if I want to list a catering item ?"); setAnswer("ou can list any item for catering please ensure that you provide the right serving size and price for the dish.") })
        faqList.add(FaqData().apply { setQuestion("What if I have a question that’s not listed here ?"); setAnswer("Please use the Support section below to send us the query and we will respond ASAP") })

        // When baseActivity is null, the let yields null and the list is left without an adapter,
        // so nothing is shown.
        fragmentHomeBinding?.itemRV?.adapter = baseActivity?.let { FaqAdapter(faqList, it) }

    }


}
