/*
 * Covers the cook's dishes under Robolectric: approved and pending tabs, the two-screen add and
 * edit flows with their pickers and checks, deletes from home and from the edit screen, and
 * removing a picture in the viewer. Dishes are seeded through the same Consts calls the app sends
 * and approved on StandInServer, then read back from the screens or from getItemsList. Helpers
 * flatten a row's TextViews into a list in layout order and find rows by exact text. Others pick
 * from choice dialogs, answer picker results and write JPEG pictures into the external Pictures
 * directory. MainActivity's imagesAray is the list of uploaded picture paths that the add, edit
 * and viewer screens change.
 */
package com.ixtavan.michefcook

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtavan.michef.view.activity.MainActivity
import com.ixtavan.michefcook.view.adapter.ItemAdapter
import com.ixtavan.michefcook.view.dialog.DisAddDialog
import com.ixtavan.michefcook.view.dialog.DishTypeDialog
import com.ixtavan.michefcook.view.dialog.FoodTypeDialog
import com.ixtavan.michefcook.view.dialog.MessageDialog
import com.ixtavan.michefcook.view.dialog.SetAvailabliltyDialog
import com.ixtavan.michefcook.view.fragment.AddItemFragment
import com.ixtavan.michefcook.view.fragment.EditItemFragment
import com.ixtavan.michefcook.view.fragment.EditItemNextFragment
import com.ixtavan.michefcook.view.fragment.HomeFirstFragment
import com.ixtavan.michefcook.view.fragment.ImageViewFragment
import com.ixtavan.michefcook.view.fragment.ItemsHomeFragment
import com.ixtavan.michefcook.view.fragment.MyViewPageStateAdapter
import com.ixtavan.michefcook.view.fragment.NextItemFragment
import com.ixtavan.tradeworld.utils.Consts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.io.File

/** Dishes: browse, add, edit, delete, view and drop a picture. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
class DishJobsTest {
    /**
     * Replaced each time a flow finishes by starting a new MainActivity, so later steps read the
     * current screen.
     */
    private lateinit var main: MainActivity

    private fun signIn() {
        main = signInNewCook() as MainActivity
        // Storage and camera are granted before any picture is picked.
        shadowOf(main.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        idleUntil { main.supportFragmentManager.findFragmentById(R.id.container) is HomeFirstFragment }
    }

    private fun chef() = main.store.getString("user_id")!!
    private fun frag() = main.supportFragmentManager.findFragmentById(R.id.container)
    private fun type(v: EditText?, text: String) = v!!.setText(text)

    /** The message of the screen's message dialog, which is then closed. */
    private fun message(): String {
        // Dismissed after reading, so each check starts with no message dialog open.
        val d = shown<MessageDialog>()
        return d.binding!!.messageTV.text.toString().also { d.dismiss() }
    }

    /**
     * Depth-first over children in index order, collecting the text of every TextView leaf,
     * buttons and edit fields included; other leaves add nothing, so an item row gives name,
     * price, diet, availability, time, food type, dish type and Edit.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /** The row of [rv] that shows [text], once the list shows it. */
    private fun row(rv: RecyclerView, text: String): View {
        var r: View? = null
        // Matches whole texts only and looks only at laid-out children, so it waits until the row
        // is on screen.
        idleUntil { r = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { text in texts(it) }; r != null }
        return r!!
    }

    /**
     * The first text of each laid-out row, which in the item lists is the dish name.
     */
    private fun names(rv: RecyclerView) = (0 until rv.childCount).map { texts(rv.getChildAt(it))[0] }

    /** Picks [text] from the cuisine, dish type or diet list. */
    private fun pick(text: String) {
        val d = shown<DishTypeDialog>()
        tap(row(d.findViewById(R.id.itemRV), text))
        // Waits for the dialog to close, which shows the pick was taken.
        idleUntil { !d.isShowing }
    }

    private fun picture(name: String): File {
        val f = File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name)
        // A 400x300 JPEG at quality 90 under name in the external Pictures directory; the same
        // name again overwrites the file.
        val b = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 80, 20)) }
        f.outputStream().use { b.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return f
    }

    /** Chooses "MultiImage Gallery" in the add screen's chooser and answers the picker with [names]. */
    private fun galleryPick(vararg names: String, added: Int = names.size) {
        // On the add screen, item 0 of the chooser is the multi-image gallery and item 1 the
        // camera.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(com.erikagtierrez.multiple_media_picker.Gallery::class.java.name, started.intent.component!!.className)
        val had = main.imagesAray.size
        // The gallery answers with absolute file paths under the key result.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("result", ArrayList(names.map { picture(it).absolutePath })))
        // Cleared, so a later nextStarted does not return this picker.
        shadowOf(main).clearNextStartedActivities()
        // added is the expected growth of imagesAray, 0 when the upload is made to fail.
        idleUntil { main.imagesAray.size == had + added }
    }

    private fun itemsList(approved: Boolean): RecyclerView {
        tap(main.binding!!.itemLL)
        val items = (frag() as ItemsHomeFragment).fragmentHomeBinding!!
        // Tab 0 holds approved dishes and tab 1 pending ones.
        items.tabs.getTabAt(if (approved) 0 else 1)!!.select()
        idleUntil { true }
        val page = (items.pager.adapter as MyViewPageStateAdapter).getItem(if (approved) 0 else 1)
        return page.requireView().findViewById(R.id.itemRV)
    }

    /** A dish stored through the app's own adddish call, as the add screens send it. */
    private fun seedDish(name: String, price: String, time: String, days: String, sub: String, cuisine: String, diet: String, food: String,
                         buckets: String = "[{\"buketType\":\"Mini Bucket\",\"price\":\"5\",\"description\":\"Box\"}]") {
        val uid = chef()
        val tok = main.store.getString("tokens")!!
        // Cuisine and sub-cuisine ids are looked up by name; first throws if the server lists no
        // such name.
        val c = Consts.getCusinies(uid, tok, 0).execute().body()!!
        // The default buckets hold one Mini Bucket priced 5, which the edit screen later shows in
        // priceoneET.
        Consts.addDish(food, buckets, price, "2", "1", "10", time, "",
            c.cuisines!!.first { it.cuisine_name == cuisine }.cuisine_id, cuisine, c.sub_cuisines!!.first { it.cuisine_name == sub }.cuisine_id,
            sub, diet, days, uid, tok, "", "About $name", name, "0", "0", 0).execute()
    }

    @Test
    fun itemsTabListsApprovedAndPendingDishes() {
        signIn()
        // Days count from 1 for Sunday, so 1,3, shows as Sunday,Tuesday; 135 minutes shows as 2
        // hours and 15 minutes; 8.5 shows as $8.50.
        seedDish("Tacos al pastor", "8.5", "135", "1,3,", "Tacos", "Mexican", "Non-Vegetarian", "Lunch")
        seedDish("Veg curry", "11", "45", "2,7,", "Curry", "Indian", "Vegan", "Dinner")
        // NA as the cooking time means no time is shown, as checked on the reused row below.
        seedDish("Cold soup", "6", "NA", "2,", "Curry", "Indian", "Vegan", "Dinner")
        // Only approved dishes move to the approved tab; Veg curry stays pending.
        StandInServer.approveDish(StandInServer.dishId(chef(), "Tacos al pastor")!!)
        StandInServer.approveDish(StandInServer.dishId(chef(), "Cold soup")!!)
        val approved = itemsList(true)
        assertEquals(listOf("Tacos al pastor", "Price: $8.50", "Diet type:Non-Vegetarian", "Avaiability :Sunday,Tuesday",
            "Cooking Time:2 hour(s):15 mintues", "Food Type: Lunch", "Dish Type :Tacos", "Edit"), texts(row(approved, "Tacos al pastor")))
        // the tacos' row reused for the soup, which has no cooking time, shows none
        val dishes = (approved.adapter as ItemAdapter).category.map { it.st_dish_name }
        val reuse = reused(approved, dishes.indexOf("Tacos al pastor"), dishes.indexOf("Cold soup")) as ItemAdapter.MyViewHolder
        assertEquals("", reuse.binding.timeTV.text.toString())
        val pending = itemsList(false)
        // Days 2,7, show as Monday,Saturday.
        assertTrue("Avaiability :Monday,Saturday" in texts(row(pending, "Veg curry")))
        assertEquals(listOf("Veg curry"), names(pending))
    }

    @Test
    fun addDishWithGalleryAndCameraPictures() {
        signIn()
        tap(main.binding!!.itemLL)
        tap((frag() as ItemsHomeFragment).fragmentHomeBinding!!.addIV)
        val add = (frag() as AddItemFragment).fragmentHomeBinding!!
        tap(add.dishCW); pick("Pizza")
        tap(add.selectCusCW); pick("Italian")
        type(add.nameET, "Margherita & basil")
        type(add.descriptionET, "Tomato & basil #1")
        tap(add.addImageIV)
        // Two gallery pictures and then one from the camera make three.
        galleryPick("a.jpg", "b.jpg")
        // the camera, from the toolbar's add-picture button
        tap(main.binding!!.mainToolLL.addImageIV)
        // Item 1 of this chooser starts the camera with an output URI.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        val camera = shadowOf(main).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The camera's file is written under the URI's last path segment in the Pictures
        // directory, and the result carries no data.
        picture(camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!)
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null)
        shadowOf(main).clearNextStartedActivities()
        idleUntil { main.imagesAray.size == 3 }
        // Every entry is an uploads path, not a local file.
        assertTrue(main.imagesAray.all { it.contains("/mobile/uploads/") })
        tap(add.nextBT)

        val next = (frag() as NextItemFragment).fragmentHomeBinding!!
        tap(next.availLL)
        // Monday and Friday become Monday,Friday in the row.
        shown<SetAvailabliltyDialog>().binding!!.run { mondaySW.isChecked = true; fridaySW.isChecked = true; tap(doneBT) }
        tap(next.dietCW); pick("Vegan")
        tap(next.foodType)
        // Ticking mondaySW in the food-type dialog gives Food Type: Lunch below.
        shown<FoodTypeDialog>().binding!!.run { tap(mondaySW); tap(doneBT) }
        // The ticked mini bucket takes the description and price; the & and # in it reach the
        // stored buckets unchanged.
        next.miniCB.isChecked = true
        type(next.descOneET, "Slice & dip #2"); type(next.priceoneET, "4")
        type(next.priceET, "12.5"); type(next.servingET, "2"); type(next.minOrderET, "1"); type(next.maxOrderET, "10")
        // One hour and 30 minutes show as 1 hour(s):30.
        type(next.timeET, "1"); type(next.minET, "30")
        tap(next.submitBT)
        val done = shown<DisAddDialog>()
        assertEquals("Dish added successfully. It will be listed once it is approved.", done.binding!!.messageTV.text.toString())
        tap(done.binding!!.okBT)
        // The OK button starts a new MainActivity, which replaces main.
        main = launch(nextStarted(main)!!) as MainActivity
        // single fails unless exactly one dish is stored for this cook.
        val stored = Consts.getItemsList("0", chef(), main.store.getString("tokens")!!, 0).execute().body()!!.dishlist!!.single()
        assertEquals("Tomato & basil #1", stored.st_dish_desription)
        assertEquals("Slice & dip #2", org.json.JSONArray(stored.buckets).getJSONObject(0).getString("description"))
        assertEquals(listOf("Margherita & basil", "Price: $12.50", "Diet type:Vegan", "Avaiability :Monday,Friday",
            "Cooking Time:1 hour(s):30 mintues", "Food Type: Lunch", "Dish Type :Pizza", "Edit"), texts(row(itemsList(false), "Margherita & basil")))
        // The new dish awaits approval, so the approved tab is empty.
        assertTrue(itemsList(true).childCount == 0)
    }

    @Test
    fun addDishInputChecks() {
        signIn()
        // an edit screen opened and left before: its choices are not taken for the new dish
        seedDish("Tagliatelle", "9", "20", "2,", "Pasta", "Italian", "Vegan", "Lunch")
        tap(row(itemsList(false), "Tagliatelle").findViewById(R.id.editBT))
        // Waits for the edit screen to load the dish, which also sets main.cusineId.
        idleUntil { main.cusineId.isNotEmpty() && (frag() as EditItemFragment).fragmentHomeBinding!!.nameET.text.isNotEmpty() }
        tap((frag() as EditItemFragment).fragmentHomeBinding!!.nextBT)
        // Two backs leave the next and edit screens for the items list.
        main.onBackPressed(); main.onBackPressed(); idleUntil { frag() is ItemsHomeFragment }
        tap((frag() as ItemsHomeFragment).fragmentHomeBinding!!.addIV)
        val add = (frag() as AddItemFragment).fragmentHomeBinding!!
        tap(add.nextBT)
        // Add-screen checks run dish type, cuisine, then name, and a name of spaces is refused.
        assertEquals("Please select dish type", message())
        tap(add.dishCW); pick("Risotto")
        tap(add.nextBT)
        assertEquals("Please select cuisine type", message())
        tap(add.selectCusCW); pick("Italian")
        type(add.nameET, "   ")
        tap(add.nextBT)
        assertEquals("Please enter dish name", message())
        tap(add.addImageIV)
        whileFailing("uploadimage") {
            // With uploadimage failing, the picked picture is not added and the error shows in the
            // message dialog.
            galleryPick("0.jpg", added = 0)
            assertEquals("Internal Server Error", message())
        }
        tap(add.addImageIV)
        // Five pictures reach the limit, so the next add from the toolbar is refused.
        galleryPick("1.jpg", "2.jpg", "3.jpg", "4.jpg", "5.jpg")
        tap(main.binding!!.mainToolLL.addImageIV)
        assertEquals("Max of 5 images allowed", message())

        type(add.nameET, "Mushroom risotto")
        tap(add.nextBT)
        val next = (frag() as NextItemFragment).fragmentHomeBinding!!
        tap(next.availLL)
        tap(shown<SetAvailabliltyDialog>().binding!!.doneBT)
        // Done with no day ticked only shows a toast and leaves the dialog open, so it is
        // dismissed here.
        assertEquals("Please select availbility", ShadowToast.getTextOfLatestToast())
        shown<SetAvailabliltyDialog>().dismiss()
        tap(next.foodType)
        // No food type carries over from the edit screen left earlier.
        assertFalse(shown<FoodTypeDialog>().binding!!.run { listOf(sundaySW, mondaySW, tuedayTV, AllSw).any { it.isChecked } })
        tap(shown<FoodTypeDialog>().binding!!.doneBT)
        assertEquals("Please select one food type", ShadowToast.getTextOfLatestToast())
        shown<FoodTypeDialog>().dismiss()
        // A minimum of 5 over a maximum of 2 is refused; 8 is typed next, which passes.
        type(next.minOrderET, "5"); type(next.maxOrderET, "2")
        tap(next.submitBT)
        assertEquals("Please enter min order less than max order", message())
        type(next.maxOrderET, "8")
        // A ticked medium bucket needs its own price.
        next.mediumCB.isChecked = true
        type(next.descTwoET, "Family pan")
        tap(next.submitBT)
        assertEquals("Please enter medium bucket price", message())
        // No refused submit stored the dish.
        assertNull(StandInServer.dishId(chef(), "Mushroom risotto"))
        // the price may stay empty
        type(next.priceTwoET, "18")
        // whileFailing returns the block's value, here the toast from the failed adddish call.
        assertEquals("Internal Server Error", whileFailing("adddish") { toastAfter { tap(next.submitBT) } })
        tap(next.submitBT)
        tap(shown<DisAddDialog>().binding!!.okBT)
        main = launch(nextStarted(main)!!) as MainActivity
        // The empty dish price is stored as 0 and shown as $0.00.
        assertTrue("Price: $0.00" in texts(row(itemsList(false), "Mushroom risotto")))
    }

    @Test
    fun editDishFromItemsList() {
        signIn()
        // A second MainActivity kept with its controller c, so it can be paused and resumed around
        // the picker result.
        val c = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup()
        main = c.get()
        seedDish("Bean burrito", "9", "20", "2,3,", "Burritos", "Mexican", "Vegetarian", "Lunch")
        // Biryani is stored with an empty bucket text.
        seedDish("Chicken biryani", "14", "90", "6,", "Biryani", "Indian", "Non-Vegetarian", "Dinner", buckets = "")
        // open the other dish's screens and go back without saving
        tap(row(itemsList(false), "Chicken biryani").findViewById(R.id.editBT))
        idleUntil { (frag() as EditItemFragment).fragmentHomeBinding!!.nameET.text.isNotEmpty() }
        tap((frag() as EditItemFragment).fragmentHomeBinding!!.nextBT)
        main.onBackPressed(); main.onBackPressed()
        idleUntil { frag() is ItemsHomeFragment }
        tap(row(itemsList(false), "Bean burrito").findViewById(R.id.editBT))
        val edit = frag() as EditItemFragment
        val first = edit.fragmentHomeBinding!!
        idleUntil { first.nameET.text.toString() == "Bean burrito" }
        // The edit screen shows the stored dish type and cuisine.
        assertEquals("Burritos", first.dishCW.text.toString())
        assertEquals("Mexican", first.selectCusCW.text.toString())
        // one more picture, from the gallery through the image picker, after the name is changed
        type(first.nameET, "Big bean & rice burrito")
        tap(main.binding!!.mainToolLL.addImageIV)
        // On the edit screen item 1 starts a GET_CONTENT picker.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        val get = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, get.intent.action)
        // The result arrives while the activity is paused, as when returning from another app, and
        // the changed name is kept across it.
        c.pause()
        shadowOf(main).receiveResult(get.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture("burrito.jpg"))))
        c.resume()
        shadowOf(main).clearNextStartedActivities()
        idleUntil { main.imagesAray.size == 1 }
        assertEquals("Big bean & rice burrito", first.nameET.text.toString())
        tap(first.nextBT)

        val next = (frag() as EditItemNextFragment).fragmentHomeBinding!!
        // The stored 20 minutes split into 0 hours and 20 minutes; days 2,3, show as
        // Monday,Tuesday; 5 is the seeded Mini Bucket price.
        assertEquals(listOf("9", "0", "20"), listOf(next.priceET, next.timeET, next.minET).map { it.text.toString() })
        assertEquals("Monday,Tuesday", next.availLL.text.toString())
        assertEquals("5", next.priceoneET.text.toString())
        tap(next.foodType)
        tap(shown<FoodTypeDialog>().binding!!.doneBT)
        // Done without changes keeps the stored Lunch.
        assertEquals("Lunch", next.foodType.text.toString())
        type(next.priceET, "10.25")
        tap(next.submitBT)
        main = launch(nextStarted(main)!!) as MainActivity
        val rowTexts = texts(row(itemsList(false), "Big bean & rice burrito"))
        assertEquals(listOf("Big bean & rice burrito", "Price: $10.25", "Diet type:Vegetarian", "Avaiability :Monday,Tuesday",
            "Cooking Time:0 hour(s):20 mintues", "Food Type: Lunch", "Dish Type :Burritos", "Edit"), rowTexts)
        // Both dishes are still pending, the renamed one in place of its old name.
        assertEquals(listOf("Big bean & rice burrito", "Chicken biryani"), names(itemsList(false)).sorted())
        // a dish stored with no bucket text: a ticked size is sent
        tap(row(itemsList(false), "Chicken biryani").findViewById(R.id.editBT))
        idleUntil { (frag() as EditItemFragment).fragmentHomeBinding!!.nameET.text.isNotEmpty() }
        tap((frag() as EditItemFragment).fragmentHomeBinding!!.nextBT)
        val next2 = (frag() as EditItemNextFragment).fragmentHomeBinding!!
        tap(next2.foodType)
        tap(shown<FoodTypeDialog>().binding!!.doneBT)
        // Ticking Large with price 20 makes it the first stored bucket.
        next2.largeCB.isChecked = true
        type(next2.pricethreeET, "20")
        tap(next2.submitBT)
        main = launch(nextStarted(main)!!) as MainActivity
        val biryani = Consts.getItemsList("0", chef(), main.store.getString("tokens")!!, 0).execute().body()!!.dishlist!!.single { it.st_dish_name == "Chicken biryani" }
        assertEquals("Large Bucket", org.json.JSONArray(biryani.buckets).getJSONObject(0).getString("buketType"))
    }

    @Test
    fun deleteDishFromHomeAndFromEditScreen() {
        signIn()
        seedDish("Pizza bianca", "10", "25", "1,", "Pizza", "Italian", "Vegetarian", "Dinner")
        seedDish("Penne", "7", "15", "2,", "Pasta", "Italian", "Vegan", "Lunch")
        seedDish("Fish tacos", "9", "30", "3,", "Tacos", "Mexican", "Non-Vegetarian", "Lunch")
        tap(main.binding!!.homeLL)
        val home = (frag() as HomeFirstFragment).fragmentHomeBinding!!.itemRV
        // Home's delete icon removes the dish from the list and from the server.
        tap(row(home, "Penne").findViewById(R.id.deleteIV))
        idleUntil { "Penne" !in names(home) }
        assertNull(StandInServer.dishId(chef(), "Penne"))
        tap(row(home, "Fish tacos").findViewById(R.id.editIV))
        val edit = (frag() as EditItemFragment).fragmentHomeBinding!!
        idleUntil { edit.nameET.text.toString() == "Fish tacos" }
        // The edit screen's remove button deletes the dish and returns to home.
        tap(edit.remveBT)
        idleUntil { frag() is HomeFirstFragment }
        assertNull(StandInServer.dishId(chef(), "Fish tacos"))
        // Only Pizza bianca remains, still pending.
        assertEquals(listOf("Pizza bianca"), names(itemsList(false)))
    }

    @Test
    fun twoDeletesFromHomeCrossing() {
        signIn()
        val dishes = listOf("Penne", "Gnocchi", "Lasagne")
        for (name in dishes) seedDish(name, "7", "15", "2,", "Pasta", "Italian", "Vegan", "Lunch")
        tap(main.binding!!.homeLL)
        val home = (frag() as HomeFirstFragment).fragmentHomeBinding!!.itemRV
        idleUntil { names(home).size == 3 }
        // The first two laid-out rows, whichever dishes they show.
        val rows = (0..1).map { home.getChildAt(it) }
        val gone = rows.map { texts(it)[0] }
        // The first delete is answered before the second is sent.
        tapsCrossing(rows[0].findViewById(R.id.deleteIV), rows[1].findViewById(R.id.deleteIV))
        idleUntil { names(home).size == 1 }
        // The dish not shown in those two rows is the only one left.
        assertEquals(dishes - gone, names(home))
    }

    @Test
    fun viewAPictureAndDropIt() {
        signIn()
        tap(main.binding!!.itemLL)
        tap((frag() as ItemsHomeFragment).fragmentHomeBinding!!.addIV)
        tap((frag() as AddItemFragment).fragmentHomeBinding!!.addImageIV)
        galleryPick("front.jpg", "side.jpg", "top.jpg")
        // Deleting the middle picture must leave the first and third, in order.
        val kept = listOf(main.imagesAray[0], main.imagesAray[2])
        val pager = (frag() as AddItemFragment).fragmentHomeBinding!!.pager
        pager.currentItem = 1
        idleUntil { true }
        // Children are sorted by left edge to reach page 1, the middle picture, whatever their
        // child order.
        tap((0 until pager.childCount).map { pager.getChildAt(it) }.sortedBy { it.left }[1].findViewById(R.id.image))
        val viewer = frag() as ImageViewFragment
        // The viewer opens on the tapped page's index.
        assertEquals(1, viewer.position)
        tap(viewer.fragmentHomeBinding!!.deleteBT)
        idleUntil { frag() is AddItemFragment }
        assertEquals(kept, main.imagesAray)
        // The add screen's pager drops to two pages.
        assertEquals(2, (frag() as AddItemFragment).fragmentHomeBinding!!.pager.adapter!!.count)
    }
}
