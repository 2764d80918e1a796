/*
 * Turns a layout resource id and an inflated view into the generated binding object for that
 * layout, and answers the tag and variable-name lookups a DataBinderMapper must provide.
 * getDataBinder converts the resource id to a small internal id through INTERNAL_LAYOUT_ID_LOOKUP
 * and picks one of four bucket methods from that id. The chosen bucket's switch then checks the
 * view's tag before it constructs the binding. getLayoutId goes the other way, from tag string to
 * resource id, through InnerLayoutIdLookup, while convertBrIdToString names a numeric variable id
 * through InnerBrLookup. All three tables are static, filled once by static initializers and only
 * read afterwards.
 */
package com.norrorex.bodysite;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.norrorex.bodysite.databinding.ActivityActivityChooserBindingImpl;
import com.norrorex.bodysite.databinding.ActivityAddEditBodyLogBindingImpl;
import com.norrorex.bodysite.databinding.ActivityAddEditExerciseLogBindingImpl;
import com.norrorex.bodysite.databinding.ActivityAddEditLogBindingImpl;
import com.norrorex.bodysite.databinding.ActivityAddEditWaterLogBindingImpl;
import com.norrorex.bodysite.databinding.ActivityAddFoodBindingImpl;
import com.norrorex.bodysite.databinding.ActivityAddFoodToMealBindingImpl;
import com.norrorex.bodysite.databinding.ActivityAlbumBindingImpl;
import com.norrorex.bodysite.databinding.ActivityConversationBindingImpl;
import com.norrorex.bodysite.databinding.ActivityCustomFoodBindingImpl;
import com.norrorex.bodysite.databinding.ActivityDailyTasksAndProgressBindingImpl;
import com.norrorex.bodysite.databinding.ActivityEditPatientBindingImpl;
import com.norrorex.bodysite.databinding.ActivityEnrollNewPatientBindingImpl;
import com.norrorex.bodysite.databinding.ActivityFoodDetailsBindingImpl;
import com.norrorex.bodysite.databinding.ActivityLandingBindingImpl;
import com.norrorex.bodysite.databinding.ActivityLoginBindingImpl;
import com.norrorex.bodysite.databinding.ActivityMainBindingImpl;
import com.norrorex.bodysite.databinding.ActivityMealDetailsBindingImpl;
import com.norrorex.bodysite.databinding.ActivityMetricChooserBindingImpl;
import com.norrorex.bodysite.databinding.ActivityPatientDetailsBindingImpl;
import com.norrorex.bodysite.databinding.ActivityPatientJournalBindingImpl;
import com.norrorex.bodysite.databinding.ActivityPatientNotesBindingImpl;
import com.norrorex.bodysite.databinding.ActivityPatientPlanChooserBindingImpl;
import com.norrorex.bodysite.databinding.ActivityPatientPlansBindingImpl;
import com.norrorex.bodysite.databinding.ActivityPlanChooserBindingImpl;
import com.norrorex.bodysite.databinding.ActivityPlanPatientsBindingImpl;
import com.norrorex.bodysite.databinding.ActivityProfileBindingImpl;
import com.norrorex.bodysite.databinding.ActivityProgramCopyBindingImpl;
import com.norrorex.bodysite.databinding.ActivityProgramPreviewBindingImpl;
import com.norrorex.bodysite.databinding.ActivityResetPasswordBindingImpl;
import com.norrorex.bodysite.databinding.ActivitySearchBindingImpl;
import com.norrorex.bodysite.databinding.ActivitySearchFoodBindingImpl;
import com.norrorex.bodysite.databinding.ActivitySignUpBindingImpl;
import com.norrorex.bodysite.databinding.ActivityStartBindingImpl;
import com.norrorex.bodysite.databinding.ActivitySurveyChooserBindingImpl;
import com.norrorex.bodysite.databinding.ActivityTrackActivityBindingImpl;
import com.norrorex.bodysite.databinding.ActivityTrackBodyBindingImpl;
import com.norrorex.bodysite.databinding.ActivityTrackFoodBindingImpl;
import com.norrorex.bodysite.databinding.ActivityVerifyAccountBindingImpl;
import com.norrorex.bodysite.databinding.FragmentBonusDetailsBindingImpl;
import com.norrorex.bodysite.databinding.FragmentBottomSheetBindingImpl;
import com.norrorex.bodysite.databinding.FragmentDashboardBindingImpl;
import com.norrorex.bodysite.databinding.FragmentDocumentsBindingImpl;
import com.norrorex.bodysite.databinding.FragmentHomeBindingImpl;
import com.norrorex.bodysite.databinding.FragmentJournalBindingImpl;
import com.norrorex.bodysite.databinding.FragmentPatientsBindingImpl;
import com.norrorex.bodysite.databinding.FragmentPatientsByPlanBindingImpl;
import com.norrorex.bodysite.databinding.FragmentPatientsListBindingImpl;
import com.norrorex.bodysite.databinding.FragmentPhotosBindingImpl;
import com.norrorex.bodysite.databinding.FragmentPlanProgressBindingImpl;
import com.norrorex.bodysite.databinding.FragmentPlanTasksBindingImpl;
import com.norrorex.bodysite.databinding.FragmentPostsBindingImpl;
import com.norrorex.bodysite.databinding.FragmentProgramsBindingImpl;
import com.norrorex.bodysite.databinding.FragmentProgressBindingImpl;
import com.norrorex.bodysite.databinding.FragmentReceiversBindingImpl;
import com.norrorex.bodysite.databinding.FragmentSignUpEmailBindingImpl;
import com.norrorex.bodysite.databinding.FragmentSignUpNameBindingImpl;
import com.norrorex.bodysite.databinding.FragmentSignUpPasswordBindingImpl;
import com.norrorex.bodysite.databinding.FragmentSignUpPlanDetailsBindingImpl;
import com.norrorex.bodysite.databinding.FragmentSignUpPlansBindingImpl;
import com.norrorex.bodysite.databinding.FragmentTabListBindingImpl;
import com.norrorex.bodysite.databinding.FragmentTasksBindingImpl;
import com.norrorex.bodysite.databinding.FragmentTrackingBindingImpl;
import com.norrorex.bodysite.databinding.HomeScreenBindingImpl;
import com.norrorex.bodysite.databinding.ItemActivityBarChartBindingImpl;
import com.norrorex.bodysite.databinding.ItemActivityLineChartBindingImpl;
import com.norrorex.bodysite.databinding.ItemAlbumBindingImpl;
import com.norrorex.bodysite.databinding.ItemBonusContentBindingImpl;
import com.norrorex.bodysite.databinding.ItemClickableBindingImpl;
import com.norrorex.bodysite.databinding.ItemCustomFoodNutrientBindingImpl;
import com.norrorex.bodysite.databinding.ItemCustomFoodTextBindingImpl;
import com.norrorex.bodysite.databinding.ItemEmptyBindingImpl;
import com.norrorex.bodysite.databinding.ItemExerciseBindingImpl;
import com.norrorex.bodysite.databinding.ItemHtmlNoteBindingImpl;
import com.norrorex.bodysite.databinding.ItemIconTextBindingImpl;
import com.norrorex.bodysite.databinding.ItemLogsGoalBindingImpl;
import com.norrorex.bodysite.databinding.ItemLogsHeaderBindingImpl;
import com.norrorex.bodysite.databinding.ItemMealBindingImpl;
import com.norrorex.bodysite.databinding.ItemMealSoFarPhotoNoteBindingImpl;
import com.norrorex.bodysite.databinding.ItemMenuBindingImpl;
import com.norrorex.bodysite.databinding.ItemMessageBindingImpl;
import com.norrorex.bodysite.databinding.ItemPatientDetailsActivityStatusBindingImpl;
import com.norrorex.bodysite.databinding.ItemPatientDetailsMetricsBindingImpl;
import com.norrorex.bodysite.databinding.ItemPatientNoteBindingImpl;
import com.norrorex.bodysite.databinding.ItemPatientPlanBindingImpl;
import com.norrorex.bodysite.databinding.ItemPatientReceiversHeaderBindingImpl;
import com.norrorex.bodysite.databinding.ItemPhotoBindingImpl;
import com.norrorex.bodysite.databinding.ItemPlanBindingImpl;
import com.norrorex.bodysite.databinding.ItemPlanHeaderBindingImpl;
import com.norrorex.bodysite.databinding.ItemPlanPatientBindingImpl;
import com.norrorex.bodysite.databinding.ItemPlanProgressBindingImpl;
import com.norrorex.bodysite.databinding.ItemPlanStartSelectableBindingImpl;
import com.norrorex.bodysite.databinding.ItemPlanTaskBindingImpl;
import com.norrorex.bodysite.databinding.ItemPostBindingImpl;
import com.norrorex.bodysite.databinding.ItemProfileSettingsFooterBindingImpl;
import com.norrorex.bodysite.databinding.ItemReceiverBindingImpl;
import com.norrorex.bodysite.databinding.ItemSettingBindingImpl;
import com.norrorex.bodysite.databinding.ItemTasksProgressBindingImpl;
import com.norrorex.bodysite.databinding.ItemTextSelectableBindingImpl;
import com.norrorex.bodysite.databinding.ItemTextWithArrowBindingImpl;
import com.norrorex.bodysite.databinding.ItemTextWithOffsetBindingImpl;
import com.norrorex.bodysite.databinding.ItemTitleDescriptionBindingImpl;
import com.norrorex.bodysite.databinding.ItemTitleDescriptionImageBindingImpl;
import com.norrorex.bodysite.databinding.ItemTitleValueWithArrowBindingImpl;
import com.norrorex.bodysite.databinding.ItemTrackedFoodBindingImpl;
import com.norrorex.bodysite.databinding.ItemUserBindingImpl;
import com.norrorex.bodysite.databinding.ItemUserHeaderBindingImpl;
import com.norrorex.bodysite.databinding.ItemVideoBindingImpl;
import com.norrorex.bodysite.databinding.LayoutRecyclerViewWithBottomButtonBindingImpl;
import com.norrorex.bodysite.databinding.SeparatorBindingImpl;
import com.norrorex.bodysite.databinding.ViewActivityTileBindingImpl;
import com.norrorex.bodysite.databinding.ViewImageVideoBindingImpl;
import com.norrorex.bodysite.databinding.ViewProgramActionsBindingImpl;
import com.norrorex.bodysite.databinding.ViewSubtitledBindingImpl;
import com.norrorex.bodysite.databinding.ViewToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * An instance carries no fields of its own, so any number of instances behave the same. All state
 * is in static tables. The two nested holder classes stay uninitialized until a method first reads
 * their sKeys field.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 176 with no gaps, in the same order as the puts in the static
   * block. They start at 1 because 0 is what INTERNAL_LAYOUT_ID_LOOKUP.get returns for an unknown
   * layout. Inserting a layout in the middle shifts every later id by one. That can move an id
   * across a multiple of 50 and into a different bucket method, so the cases have to move with it.
   */
  private static final int LAYOUT_ACTIVITYACTIVITYCHOOSER = 1;

  private static final int LAYOUT_ACTIVITYADDEDITBODYLOG = 2;

  private static final int LAYOUT_ACTIVITYADDEDITEXERCISELOG = 3;

  private static final int LAYOUT_ACTIVITYADDEDITLOG = 4;

  private static final int LAYOUT_ACTIVITYADDEDITWATERLOG = 5;

  private static final int LAYOUT_ACTIVITYADDFOOD = 6;

  private static final int LAYOUT_ACTIVITYADDFOODTOMEAL = 7;

  private static final int LAYOUT_ACTIVITYALBUM = 8;

  private static final int LAYOUT_ACTIVITYBONUSCONTENT = 9;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 10;

  private static final int LAYOUT_ACTIVITYCUSTOMFOOD = 11;

  private static final int LAYOUT_ACTIVITYDAILYTASKSANDPROGRESS = 12;

  private static final int LAYOUT_ACTIVITYDOCUMENTS = 13;

  private static final int LAYOUT_ACTIVITYEDITPATIENT = 14;

  private static final int LAYOUT_ACTIVITYENROLLNEWPATIENT = 15;

  private static final int LAYOUT_ACTIVITYFOODDETAILS = 16;

  private static final int LAYOUT_ACTIVITYGALLERY = 17;

  private static final int LAYOUT_ACTIVITYLANDING = 18;

  private static final int LAYOUT_ACTIVITYLIST = 19;

  private static final int LAYOUT_ACTIVITYLOGIN = 20;

  private static final int LAYOUT_ACTIVITYMAIN = 21;

  private static final int LAYOUT_ACTIVITYMEALDETAILS = 22;

  private static final int LAYOUT_ACTIVITYMEALSOFAR = 23;

  private static final int LAYOUT_ACTIVITYMETRICCHOOSER = 24;

  private static final int LAYOUT_ACTIVITYPATIENTDETAILS = 25;

  private static final int LAYOUT_ACTIVITYPATIENTJOURNAL = 26;

  private static final int LAYOUT_ACTIVITYPATIENTNOTES = 27;

  private static final int LAYOUT_ACTIVITYPATIENTPLANCHOOSER = 28;

  private static final int LAYOUT_ACTIVITYPATIENTPLANS = 29;

  private static final int LAYOUT_ACTIVITYPLANCHOOSER = 30;

  private static final int LAYOUT_ACTIVITYPLANPATIENTS = 31;

  private static final int LAYOUT_ACTIVITYPROFILE = 32;

  private static final int LAYOUT_ACTIVITYPROGRAMCOPY = 33;

  private static final int LAYOUT_ACTIVITYPROGRAMPREVIEW = 34;

  private static final int LAYOUT_ACTIVITYQUICKADD = 35;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 36;

  private static final int LAYOUT_ACTIVITYSEARCH = 37;

  private static final int LAYOUT_ACTIVITYSEARCHFOOD = 38;

  private static final int LAYOUT_ACTIVITYSIGNUP = 39;

  private static final int LAYOUT_ACTIVITYSTART = 40;

  private static final int LAYOUT_ACTIVITYSURVEYCHOOSER = 41;

  private static final int LAYOUT_ACTIVITYTRACKACTIVITY = 42;

  private static final int LAYOUT_ACTIVITYTRACKBODY = 43;

  private static final int LAYOUT_ACTIVITYTRACKFOOD = 44;

  private static final int LAYOUT_ACTIVITYVERIFYACCOUNT = 45;

  private static final int LAYOUT_BOTTOMSHEET = 46;

  private static final int LAYOUT_FRAGMENTBONUSDETAILS = 47;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEET = 48;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 49;

  /**
   * Highest id the first bucket serves. A case for this id belongs in internalGetViewDataBinding0.
   * Placed in any other switch it would still compile but never be reached, because getDataBinder
   * routes by the id's value, not by which switch holds the case.
   */
  private static final int LAYOUT_FRAGMENTDOCUMENTPDF = 50;

  /**
   * Lowest id of the second bucket, so it is handled by internalGetViewDataBinding1, whose first
   * case is for this constant.
   */
  private static final int LAYOUT_FRAGMENTDOCUMENTS = 51;

  private static final int LAYOUT_FRAGMENTDOCUMENTSLIST = 52;

  private static final int LAYOUT_FRAGMENTHOME = 53;

  private static final int LAYOUT_FRAGMENTJOURNAL = 54;

  private static final int LAYOUT_FRAGMENTNAVIGATION = 55;

  private static final int LAYOUT_FRAGMENTPATIENTS = 56;

  private static final int LAYOUT_FRAGMENTPATIENTSBYPLAN = 57;

  private static final int LAYOUT_FRAGMENTPATIENTSLIST = 58;

  private static final int LAYOUT_FRAGMENTPHOTO = 59;

  private static final int LAYOUT_FRAGMENTPHOTOS = 60;

  private static final int LAYOUT_FRAGMENTPLANPROGRESS = 61;

  private static final int LAYOUT_FRAGMENTPLANTASKS = 62;

  private static final int LAYOUT_FRAGMENTPOSTS = 63;

  private static final int LAYOUT_FRAGMENTPROGRAMS = 64;

  private static final int LAYOUT_FRAGMENTPROGRAMSLIST = 65;

  private static final int LAYOUT_FRAGMENTPROGRESS = 66;

  private static final int LAYOUT_FRAGMENTRECEIVERS = 67;

  private static final int LAYOUT_FRAGMENTSIGNUPEMAIL = 68;

  private static final int LAYOUT_FRAGMENTSIGNUPNAME = 69;

  private static final int LAYOUT_FRAGMENTSIGNUPPASSWORD = 70;

  private static final int LAYOUT_FRAGMENTSIGNUPPLANDETAILS = 71;

  private static final int LAYOUT_FRAGMENTSIGNUPPLANS = 72;

  private static final int LAYOUT_FRAGMENTTABLIST = 73;

  private static final int LAYOUT_FRAGMENTTASKS = 74;

  private static final int LAYOUT_FRAGMENTTRACKING = 75;

  private static final int LAYOUT_HOMESCREEN = 76;

  private static final int LAYOUT_ITEMACTIVITYBARCHART = 77;

  private static final int LAYOUT_ITEMACTIVITYLINECHART = 78;

  private static final int LAYOUT_ITEMADDCUSTOMFOOD = 79;

  private static final int LAYOUT_ITEMADDFAVORITEFOODTOMEAL = 80;

  private static final int LAYOUT_ITEMADDFOOD = 81;

  private static final int LAYOUT_ITEMADDSAVEDMEAL = 82;

  private static final int LAYOUT_ITEMALBUM = 83;

  private static final int LAYOUT_ITEMBONUSCONTENT = 84;

  private static final int LAYOUT_ITEMBOTTOMSHEETMEALTYPE = 85;

  private static final int LAYOUT_ITEMCALORIECOUNTBAR = 86;

  private static final int LAYOUT_ITEMCLICKABLE = 87;

  private static final int LAYOUT_ITEMCUSTOMFOODCHART = 88;

  private static final int LAYOUT_ITEMCUSTOMFOODNUTRIENT = 89;

  private static final int LAYOUT_ITEMCUSTOMFOODPHOTO = 90;

  private static final int LAYOUT_ITEMCUSTOMFOODTEXT = 91;

  private static final int LAYOUT_ITEMDOCUMENTSBUTTON = 92;

  private static final int LAYOUT_ITEMEMPTY = 93;

  private static final int LAYOUT_ITEMEXERCISE = 94;

  private static final int LAYOUT_ITEMFOODCHART = 95;

  private static final int LAYOUT_ITEMFOODDETAILSCHART = 96;

  private static final int LAYOUT_ITEMHTMLNOTE = 97;

  private static final int LAYOUT_ITEMICONTEXT = 98;

  private static final int LAYOUT_ITEMJOURNALENTRY = 99;

  /**
   * Top of the second bucket: (100 - 1) / 50 = 1. Its case, item_logs_goal, is therefore the last
   * one internalGetViewDataBinding1 holds.
   */
  private static final int LAYOUT_ITEMLOGSGOAL = 100;

  /**
   * Start of the third bucket: (101 - 1) / 50 = 2. So item_logs_header opens
   * internalGetViewDataBinding2, even though item_logs_goal, one id lower, sits in the method
   * before it.
   */
  private static final int LAYOUT_ITEMLOGSHEADER = 101;

  private static final int LAYOUT_ITEMMEAL = 102;

  private static final int LAYOUT_ITEMMEALCATEGORY = 103;

  private static final int LAYOUT_ITEMMEALDETAILSADDFOOD = 104;

  private static final int LAYOUT_ITEMMEALDETAILSCHART = 105;

  private static final int LAYOUT_ITEMMEALDETAILSFOOD = 106;

  private static final int LAYOUT_ITEMMEALDETAILSNAME = 107;

  private static final int LAYOUT_ITEMMEALSOFARADDFOOD = 108;

  private static final int LAYOUT_ITEMMEALSOFARCHART = 109;

  private static final int LAYOUT_ITEMMEALSOFARFOOD = 110;

  private static final int LAYOUT_ITEMMEALSOFARPHOTONOTE = 111;

  private static final int LAYOUT_ITEMMEALTYPEACTIONBOTTOMSHEET = 112;

  private static final int LAYOUT_ITEMMENU = 113;

  private static final int LAYOUT_ITEMMESSAGE = 114;

  private static final int LAYOUT_ITEMNUMBEROFSERVINGS = 115;

  private static final int LAYOUT_ITEMNUTRIENTS = 116;

  private static final int LAYOUT_ITEMPATIENTDETAILSACTIVITYSTATUS = 117;

  private static final int LAYOUT_ITEMPATIENTDETAILSMETRICS = 118;

  private static final int LAYOUT_ITEMPATIENTNOTE = 119;

  private static final int LAYOUT_ITEMPATIENTPLAN = 120;

  private static final int LAYOUT_ITEMPATIENTRECEIVERSHEADER = 121;

  private static final int LAYOUT_ITEMPATIENTSCHART = 122;

  private static final int LAYOUT_ITEMPHOTO = 123;

  private static final int LAYOUT_ITEMPHOTOSQUARE = 124;

  private static final int LAYOUT_ITEMPLAN = 125;

  private static final int LAYOUT_ITEMPLANHEADER = 126;

  private static final int LAYOUT_ITEMPLANPATIENT = 127;

  private static final int LAYOUT_ITEMPLANPROGRESS = 128;

  private static final int LAYOUT_ITEMPLANSTARTSELECTABLE = 129;

  private static final int LAYOUT_ITEMPLANTASK = 130;

  private static final int LAYOUT_ITEMPOST = 131;

  private static final int LAYOUT_ITEMPROFILESETTINGSFOOTER = 132;

  private static final int LAYOUT_ITEMPROGRAM = 133;

  private static final int LAYOUT_ITEMQUICKADDCALORIES = 134;

  private static final int LAYOUT_ITEMQUICKADDCARB = 135;

  private static final int LAYOUT_ITEMQUICKADDDATE = 136;

  private static final int LAYOUT_ITEMQUICKADDFAT = 137;

  private static final int LAYOUT_ITEMQUICKADDMACROS = 138;

  private static final int LAYOUT_ITEMQUICKADDMEALNAME = 139;

  private static final int LAYOUT_ITEMQUICKADDPROTEIN = 140;

  private static final int LAYOUT_ITEMRECEIVER = 141;

  private static final int LAYOUT_ITEMRECENTACTIVITY = 142;

  private static final int LAYOUT_ITEMSEARCHFOOD = 143;

  private static final int LAYOUT_ITEMSECTION = 144;

  private static final int LAYOUT_ITEMSERVINGNAMEBOTTOMSHEET = 145;

  private static final int LAYOUT_ITEMSERVINGSIZE = 146;

  private static final int LAYOUT_ITEMSETTING = 147;

  private static final int LAYOUT_ITEMSINGLENUTRIENT = 148;

  private static final int LAYOUT_ITEMSTARTCHATSECTION = 149;

  /**
   * Last id that getDataBinder routes to internalGetViewDataBinding2: (150 - 1) / 50 = 2, whereas
   * the next id gives 3.
   */
  private static final int LAYOUT_ITEMSWITCH = 150;

  /**
   * First id handled by internalGetViewDataBinding3, which covers 151 to 176 only.
   */
  private static final int LAYOUT_ITEMTASKSPROGRESS = 151;

  private static final int LAYOUT_ITEMTEXTSELECTABLE = 152;

  private static final int LAYOUT_ITEMTEXTWITHARROW = 153;

  private static final int LAYOUT_ITEMTEXTWITHOFFSET = 154;

  private static final int LAYOUT_ITEMTITLE = 155;

  private static final int LAYOUT_ITEMTITLEDESCRIPTION = 156;

  private static final int LAYOUT_ITEMTITLEDESCRIPTIONIMAGE = 157;

  private static final int LAYOUT_ITEMTITLEVALUE = 158;

  private static final int LAYOUT_ITEMTITLEVALUEWITHARROW = 159;

  private static final int LAYOUT_ITEMTRACKEDFOOD = 160;

  private static final int LAYOUT_ITEMTRACKEDMACRO = 161;

  private static final int LAYOUT_ITEMUSER = 162;

  private static final int LAYOUT_ITEMUSERHEADER = 163;

  private static final int LAYOUT_ITEMVIDEO = 164;

  private static final int LAYOUT_LAYOUTRECYCLERVIEW = 165;

  private static final int LAYOUT_LAYOUTRECYCLERVIEWWITHBOTTOMBUTTON = 166;

  private static final int LAYOUT_LAYOUTTRACKFOODCALORIECOUNT = 167;

  private static final int LAYOUT_SEPARATOR = 168;

  private static final int LAYOUT_VIEWACTIVITYTILE = 169;

  private static final int LAYOUT_VIEWDELETE = 170;

  private static final int LAYOUT_VIEWIMAGEVIDEO = 171;

  private static final int LAYOUT_VIEWPROGRAMACTIONS = 172;

  private static final int LAYOUT_VIEWSUBTITLED = 173;

  private static final int LAYOUT_VIEWTOOLBAR = 174;

  /**
   * (175 - 1) / 50 = 3, as is (176 - 1) / 50, so ids up to 200 still fit the four bucket methods.
   */
  private static final int LAYOUT_VIEWTOOLBARSMALLINSETS = 175;

  /**
   * The name breaks the alphabetical run of the other constants, but the value is simply the next
   * one after 175. The static block puts it last and its case closes internalGetViewDataBinding3,
   * and (176 - 1) / 50 = 3 keeps it in that method.
   */
  private static final int LAYOUT_ITEMFOODROW = 176;

  /**
   * Translates R.layout resource ids, which are neither small nor contiguous, into the internal
   * ids 1–176 that the bucket switches use. The capacity of 175 exceeds the number of puts below,
   * so the array does not grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(175);

  static {
    // Runs once, while DataBinderMapperImpl is being initialized, so the table is complete before
    // getDataBinder can read it. Each put pairs a layout's R.layout value with that layout's
    // internal id. A layout left out of these puts makes get return 0, and getDataBinder then
    // returns null whatever the view's tag is.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activity_chooser, LAYOUT_ACTIVITYACTIVITYCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_body_log, LAYOUT_ACTIVITYADDEDITBODYLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_exercise_log, LAYOUT_ACTIVITYADDEDITEXERCISELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_log, LAYOUT_ACTIVITYADDEDITLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_water_log, LAYOUT_ACTIVITYADDEDITWATERLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_food, LAYOUT_ACTIVITYADDFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_food_to_meal, LAYOUT_ACTIVITYADDFOODTOMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album, LAYOUT_ACTIVITYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_food, LAYOUT_ACTIVITYCUSTOMFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_tasks_and_progress, LAYOUT_ACTIVITYDAILYTASKSANDPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_patient, LAYOUT_ACTIVITYEDITPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enroll_new_patient, LAYOUT_ACTIVITYENROLLNEWPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_food_details, LAYOUT_ACTIVITYFOODDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing, LAYOUT_ACTIVITYLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meal_details, LAYOUT_ACTIVITYMEALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_metric_chooser, LAYOUT_ACTIVITYMETRICCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_details, LAYOUT_ACTIVITYPATIENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_journal, LAYOUT_ACTIVITYPATIENTJOURNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_notes, LAYOUT_ACTIVITYPATIENTNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_plan_chooser, LAYOUT_ACTIVITYPATIENTPLANCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_plans, LAYOUT_ACTIVITYPATIENTPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_chooser, LAYOUT_ACTIVITYPLANCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_patients, LAYOUT_ACTIVITYPLANPATIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_program_copy, LAYOUT_ACTIVITYPROGRAMCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_program_preview, LAYOUT_ACTIVITYPROGRAMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_food, LAYOUT_ACTIVITYSEARCHFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_survey_chooser, LAYOUT_ACTIVITYSURVEYCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_track_activity, LAYOUT_ACTIVITYTRACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_track_body, LAYOUT_ACTIVITYTRACKBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_track_food, LAYOUT_ACTIVITYTRACKFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_account, LAYOUT_ACTIVITYVERIFYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bonus_details, LAYOUT_FRAGMENTBONUSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet, LAYOUT_FRAGMENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_documents, LAYOUT_FRAGMENTDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_journal, LAYOUT_FRAGMENTJOURNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patients, LAYOUT_FRAGMENTPATIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patients_by_plan, LAYOUT_FRAGMENTPATIENTSBYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patients_list, LAYOUT_FRAGMENTPATIENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photos, LAYOUT_FRAGMENTPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_progress, LAYOUT_FRAGMENTPLANPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_tasks, LAYOUT_FRAGMENTPLANTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_posts, LAYOUT_FRAGMENTPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_programs, LAYOUT_FRAGMENTPROGRAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress, LAYOUT_FRAGMENTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receivers, LAYOUT_FRAGMENTRECEIVERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_email, LAYOUT_FRAGMENTSIGNUPEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_name, LAYOUT_FRAGMENTSIGNUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_password, LAYOUT_FRAGMENTSIGNUPPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_plan_details, LAYOUT_FRAGMENTSIGNUPPLANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_plans, LAYOUT_FRAGMENTSIGNUPPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_list, LAYOUT_FRAGMENTTABLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tasks, LAYOUT_FRAGMENTTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tracking, LAYOUT_FRAGMENTTRACKING);
    // Keys are R.layout values, not internal ids, because getDataBinder looks up its layoutId
    // argument here. Passing an internal id such as 76 would treat it as a resource id, and it
    // would match only if some R.layout value happened to equal it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_screen, LAYOUT_HOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_bar_chart, LAYOUT_ITEMACTIVITYBARCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_line_chart, LAYOUT_ITEMACTIVITYLINECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album, LAYOUT_ITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bonus_content, LAYOUT_ITEMBONUSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clickable, LAYOUT_ITEMCLICKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_food_nutrient, LAYOUT_ITEMCUSTOMFOODNUTRIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_food_text, LAYOUT_ITEMCUSTOMFOODTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exercise, LAYOUT_ITEMEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_html_note, LAYOUT_ITEMHTMLNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_text, LAYOUT_ITEMICONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logs_goal, LAYOUT_ITEMLOGSGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logs_header, LAYOUT_ITEMLOGSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal, LAYOUT_ITEMMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_so_far_photo_note, LAYOUT_ITEMMEALSOFARPHOTONOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_details_activity_status, LAYOUT_ITEMPATIENTDETAILSACTIVITYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_details_metrics, LAYOUT_ITEMPATIENTDETAILSMETRICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_note, LAYOUT_ITEMPATIENTNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_plan, LAYOUT_ITEMPATIENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_receivers_header, LAYOUT_ITEMPATIENTRECEIVERSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan, LAYOUT_ITEMPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_header, LAYOUT_ITEMPLANHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_patient, LAYOUT_ITEMPLANPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_progress, LAYOUT_ITEMPLANPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_start_selectable, LAYOUT_ITEMPLANSTARTSELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_task, LAYOUT_ITEMPLANTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post, LAYOUT_ITEMPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_settings_footer, LAYOUT_ITEMPROFILESETTINGSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receiver, LAYOUT_ITEMRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting, LAYOUT_ITEMSETTING);
    // From this put on, every value is 151 or more, so each layout below is served by
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tasks_progress, LAYOUT_ITEMTASKSPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_selectable, LAYOUT_ITEMTEXTSELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_with_arrow, LAYOUT_ITEMTEXTWITHARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_with_offset, LAYOUT_ITEMTEXTWITHOFFSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_description, LAYOUT_ITEMTITLEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_description_image, LAYOUT_ITEMTITLEDESCRIPTIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_value_with_arrow, LAYOUT_ITEMTITLEVALUEWITHARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tracked_food, LAYOUT_ITEMTRACKEDFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user, LAYOUT_ITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_header, LAYOUT_ITEMUSERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recycler_view_with_bottom_button, LAYOUT_LAYOUTRECYCLERVIEWWITHBOTTOMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.separator, LAYOUT_SEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_activity_tile, LAYOUT_VIEWACTIVITYTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_image_video, LAYOUT_VIEWIMAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_program_actions, LAYOUT_VIEWPROGRAMACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_subtitled, LAYOUT_VIEWSUBTITLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
    // Put last, out of name order. SparseIntArray keeps its keys sorted and finds them by binary
    // search, so the order of puts has no effect on get. Putting the same key twice would keep
    // only the later value, so each R.layout constant may appear here only once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_food_row, LAYOUT_ITEMFOODROW);
  }

  /**
   * Serves internal ids 1 to 50. Every case compares the tag with one fixed string. It then either
   * builds that layout's binding from the component and view or throws IllegalArgumentException,
   * so for an id that has a case this method never returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case labels are the LAYOUT_ constants, so renumbering a constant silently changes the
    // label's value. If LAYOUT_FRAGMENTDASHBOARD became 51, its case would still compile here. But
    // getDataBinder would send 51 to internalGetViewDataBinding1, find no matching case there, and
    // return null.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACTIVITYCHOOSER: {
        // The string literal is the receiver of equals. A tag that is not a String therefore
        // compares false instead of throwing ClassCastException, and a null tag would compare
        // false too. In any case, getDataBinder already throws before a null tag can arrive.
        if ("layout/activity_activity_chooser_0".equals(tag)) {
          // The component is passed on unchanged, and nothing in this method checks it. The view
          // is the same object whose tag was just tested.
          return new ActivityActivityChooserBindingImpl(component, view);
        }
        // A known layout id with a foreign tag fails here rather than falling back to null. The
        // message concatenates the tag, which renders it through String.valueOf, so a non-String
        // tag shows its toString() output.
        throw new IllegalArgumentException("The tag for activity_activity_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEDITBODYLOG: {
        if ("layout/activity_add_edit_body_log_0".equals(tag)) {
          return new ActivityAddEditBodyLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_edit_body_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEDITEXERCISELOG: {
        if ("layout/activity_add_edit_exercise_log_0".equals(tag)) {
          return new ActivityAddEditExerciseLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_edit_exercise_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEDITLOG: {
        if ("layout/activity_add_edit_log_0".equals(tag)) {
          return new ActivityAddEditLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_edit_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEDITWATERLOG: {
        if ("layout/activity_add_edit_water_log_0".equals(tag)) {
          return new ActivityAddEditWaterLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_edit_water_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDFOOD: {
        // equals needs the whole string to match. The tag of activity_add_food_to_meal begins with
        // the same words but does not satisfy this check. That tag is accepted only by the
        // LAYOUT_ACTIVITYADDFOODTOMEAL case just below.
        if ("layout/activity_add_food_0".equals(tag)) {
          return new ActivityAddFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_food is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDFOODTOMEAL: {
        if ("layout/activity_add_food_to_meal_0".equals(tag)) {
          return new ActivityAddFoodToMealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_food_to_meal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALBUM: {
        if ("layout/activity_album_0".equals(tag)) {
          return new ActivityAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSATION: {
        if ("layout/activity_conversation_0".equals(tag)) {
          return new ActivityConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMFOOD: {
        if ("layout/activity_custom_food_0".equals(tag)) {
          return new ActivityCustomFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_food is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAILYTASKSANDPROGRESS: {
        if ("layout/activity_daily_tasks_and_progress_0".equals(tag)) {
          return new ActivityDailyTasksAndProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_tasks_and_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPATIENT: {
        if ("layout/activity_edit_patient_0".equals(tag)) {
          return new ActivityEditPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_patient is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENROLLNEWPATIENT: {
        if ("layout/activity_enroll_new_patient_0".equals(tag)) {
          return new ActivityEnrollNewPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enroll_new_patient is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOODDETAILS: {
        if ("layout/activity_food_details_0".equals(tag)) {
          return new ActivityFoodDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_food_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANDING: {
        if ("layout/activity_landing_0".equals(tag)) {
          return new ActivityLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Worked route: R.layout.activity_main maps to 21 in the lookup, and (21 - 1) / 50 = 0
      // selects this method. Only the tag "layout/activity_main_0" gets through to the
      // constructor.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEALDETAILS: {
        if ("layout/activity_meal_details_0".equals(tag)) {
          return new ActivityMealDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meal_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMETRICCHOOSER: {
        if ("layout/activity_metric_chooser_0".equals(tag)) {
          return new ActivityMetricChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_metric_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATIENTDETAILS: {
        if ("layout/activity_patient_details_0".equals(tag)) {
          return new ActivityPatientDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATIENTJOURNAL: {
        if ("layout/activity_patient_journal_0".equals(tag)) {
          return new ActivityPatientJournalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_journal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATIENTNOTES: {
        if ("layout/activity_patient_notes_0".equals(tag)) {
          return new ActivityPatientNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATIENTPLANCHOOSER: {
        if ("layout/activity_patient_plan_chooser_0".equals(tag)) {
          return new ActivityPatientPlanChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_plan_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATIENTPLANS: {
        if ("layout/activity_patient_plans_0".equals(tag)) {
          return new ActivityPatientPlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_plans is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANCHOOSER: {
        if ("layout/activity_plan_chooser_0".equals(tag)) {
          return new ActivityPlanChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANPATIENTS: {
        if ("layout/activity_plan_patients_0".equals(tag)) {
          return new ActivityPlanPatientsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_patients is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROGRAMCOPY: {
        if ("layout/activity_program_copy_0".equals(tag)) {
          return new ActivityProgramCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_program_copy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROGRAMPREVIEW: {
        if ("layout/activity_program_preview_0".equals(tag)) {
          return new ActivityProgramPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_program_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHFOOD: {
        if ("layout/activity_search_food_0".equals(tag)) {
          return new ActivitySearchFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_food is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSURVEYCHOOSER: {
        if ("layout/activity_survey_chooser_0".equals(tag)) {
          return new ActivitySurveyChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_survey_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRACKACTIVITY: {
        if ("layout/activity_track_activity_0".equals(tag)) {
          return new ActivityTrackActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_track_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRACKBODY: {
        if ("layout/activity_track_body_0".equals(tag)) {
          return new ActivityTrackBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_track_body is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRACKFOOD: {
        if ("layout/activity_track_food_0".equals(tag)) {
          return new ActivityTrackFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_track_food is invalid. Received: " + tag);
      }
      // activity_verify_account, id 45, is the last activity case. Every activity layout with a
      // case has an id below 50, so all activity cases sit in this first method.
      case  LAYOUT_ACTIVITYVERIFYACCOUNT: {
        if ("layout/activity_verify_account_0".equals(tag)) {
          return new ActivityVerifyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_account is invalid. Received: " + tag);
      }
      // The first three fragment layouts, ids 47 to 49, fall below the boundary at 50, so their
      // cases live in this method. The fragment cases from fragment_documents onward live in
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTBONUSDETAILS: {
        if ("layout/fragment_bonus_details_0".equals(tag)) {
          return new FragmentBonusDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bonus_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEET: {
        if ("layout/fragment_bottom_sheet_0".equals(tag)) {
          return new FragmentBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases above. getDataBinder hands this null
    // back unchanged, so a caller cannot tell it apart from a layout id missing from the lookup.
    return null;
  }

  /**
   * Serves internal ids 51 to 100 with the same tag rule as internalGetViewDataBinding0. It builds
   * the binding on an exact tag match and throws on any other tag. It falls through to null only
   * for an id with no case.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids whose quotient (id - 1) / 50 is 1 arrive here. A case label outside 51 to 100 in
    // this switch could never be matched through getDataBinder.
    switch(internalId) {
      case  LAYOUT_FRAGMENTDOCUMENTS: {
        if ("layout/fragment_documents_0".equals(tag)) {
          return new FragmentDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_documents is invalid. Received: " + tag);
      }
      // Full trace: R.layout.fragment_home becomes internal id 53, and (53 - 1) / 50 = 1 routes it
      // here. A view tagged "layout/fragment_home_0" then gets a FragmentHomeBindingImpl built
      // around it.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNAL: {
        if ("layout/fragment_journal_0".equals(tag)) {
          return new FragmentJournalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPATIENTS: {
        if ("layout/fragment_patients_0".equals(tag)) {
          return new FragmentPatientsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patients is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPATIENTSBYPLAN: {
        if ("layout/fragment_patients_by_plan_0".equals(tag)) {
          return new FragmentPatientsByPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patients_by_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPATIENTSLIST: {
        if ("layout/fragment_patients_list_0".equals(tag)) {
          return new FragmentPatientsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patients_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOS: {
        if ("layout/fragment_photos_0".equals(tag)) {
          return new FragmentPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANPROGRESS: {
        if ("layout/fragment_plan_progress_0".equals(tag)) {
          return new FragmentPlanProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANTASKS: {
        if ("layout/fragment_plan_tasks_0".equals(tag)) {
          return new FragmentPlanTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_tasks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSTS: {
        if ("layout/fragment_posts_0".equals(tag)) {
          return new FragmentPostsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_posts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRAMS: {
        if ("layout/fragment_programs_0".equals(tag)) {
          return new FragmentProgramsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_programs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRESS: {
        if ("layout/fragment_progress_0".equals(tag)) {
          return new FragmentProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEIVERS: {
        if ("layout/fragment_receivers_0".equals(tag)) {
          return new FragmentReceiversBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receivers is invalid. Received: " + tag);
      }
      // The five sign-up fragment cases run from 68 to 72, all inside 51 to 100. A further sign-up
      // layout would join them only if its own id also fell in that range. Otherwise its case
      // belongs in whichever bucket method its id selects.
      case  LAYOUT_FRAGMENTSIGNUPEMAIL: {
        if ("layout/fragment_sign_up_email_0".equals(tag)) {
          return new FragmentSignUpEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPNAME: {
        if ("layout/fragment_sign_up_name_0".equals(tag)) {
          return new FragmentSignUpNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPPASSWORD: {
        if ("layout/fragment_sign_up_password_0".equals(tag)) {
          return new FragmentSignUpPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPPLANDETAILS: {
        if ("layout/fragment_sign_up_plan_details_0".equals(tag)) {
          return new FragmentSignUpPlanDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_plan_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPPLANS: {
        if ("layout/fragment_sign_up_plans_0".equals(tag)) {
          return new FragmentSignUpPlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_plans is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABLIST: {
        if ("layout/fragment_tab_list_0".equals(tag)) {
          return new FragmentTabListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKS: {
        if ("layout/fragment_tasks_0".equals(tag)) {
          return new FragmentTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tasks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRACKING: {
        if ("layout/fragment_tracking_0".equals(tag)) {
          return new FragmentTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tracking is invalid. Received: " + tag);
      }
      // home_screen has no activity, fragment or item prefix in its name, but placement goes
      // purely by id. 76 lies between 51 and 100, so this method handles it.
      case  LAYOUT_HOMESCREEN: {
        if ("layout/home_screen_0".equals(tag)) {
          return new HomeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYBARCHART: {
        if ("layout/item_activity_bar_chart_0".equals(tag)) {
          return new ItemActivityBarChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_bar_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYLINECHART: {
        if ("layout/item_activity_line_chart_0".equals(tag)) {
          return new ItemActivityLineChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_line_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALBUM: {
        if ("layout/item_album_0".equals(tag)) {
          return new ItemAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBONUSCONTENT: {
        if ("layout/item_bonus_content_0".equals(tag)) {
          return new ItemBonusContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bonus_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLICKABLE: {
        if ("layout/item_clickable_0".equals(tag)) {
          return new ItemClickableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clickable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMFOODNUTRIENT: {
        if ("layout/item_custom_food_nutrient_0".equals(tag)) {
          return new ItemCustomFoodNutrientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_food_nutrient is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMFOODTEXT: {
        if ("layout/item_custom_food_text_0".equals(tag)) {
          return new ItemCustomFoodTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_food_text is invalid. Received: " + tag);
      }
      // Like every case, this one accepts only the exact tag. A tag that differs in any character,
      // letter case included, is reported as invalid rather than treated as an unknown layout.
      case  LAYOUT_ITEMEMPTY: {
        if ("layout/item_empty_0".equals(tag)) {
          return new ItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXERCISE: {
        if ("layout/item_exercise_0".equals(tag)) {
          return new ItemExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exercise is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHTMLNOTE: {
        if ("layout/item_html_note_0".equals(tag)) {
          return new ItemHtmlNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_html_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMICONTEXT: {
        if ("layout/item_icon_text_0".equals(tag)) {
          return new ItemIconTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_icon_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGSGOAL: {
        if ("layout/item_logs_goal_0".equals(tag)) {
          return new ItemLogsGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_logs_goal is invalid. Received: " + tag);
      }
    }
    // Reached for an id from 51 to 100 that has no case above. As in the other bucket methods, an
    // unmatched id yields null, while an unmatched tag throws.
    return null;
  }

  /**
   * Serves internal ids 101 to 150. getDataBinder is its only caller in this class. It passes the
   * internal id, never the R.layout value, as internalId.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case labels are internal ids only. R.layout values never appear as labels anywhere in the
    // class; they are translated first by INTERNAL_LAYOUT_ID_LOOKUP.
    switch(internalId) {
      case  LAYOUT_ITEMLOGSHEADER: {
        if ("layout/item_logs_header_0".equals(tag)) {
          return new ItemLogsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_logs_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEAL: {
        if ("layout/item_meal_0".equals(tag)) {
          return new ItemMealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meal is invalid. Received: " + tag);
      }
      // Worked route: item_meal_so_far_photo_note is internal id 111, and (111 - 1) / 50 = 2. So
      // its view reaches this case, where it needs the tag "layout/item_meal_so_far_photo_note_0".
      case  LAYOUT_ITEMMEALSOFARPHOTONOTE: {
        if ("layout/item_meal_so_far_photo_note_0".equals(tag)) {
          return new ItemMealSoFarPhotoNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meal_so_far_photo_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENU: {
        if ("layout/item_menu_0".equals(tag)) {
          return new ItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPATIENTDETAILSACTIVITYSTATUS: {
        if ("layout/item_patient_details_activity_status_0".equals(tag)) {
          return new ItemPatientDetailsActivityStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_details_activity_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPATIENTDETAILSMETRICS: {
        if ("layout/item_patient_details_metrics_0".equals(tag)) {
          return new ItemPatientDetailsMetricsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_details_metrics is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPATIENTNOTE: {
        if ("layout/item_patient_note_0".equals(tag)) {
          return new ItemPatientNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPATIENTPLAN: {
        if ("layout/item_patient_plan_0".equals(tag)) {
          return new ItemPatientPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPATIENTRECEIVERSHEADER: {
        if ("layout/item_patient_receivers_header_0".equals(tag)) {
          return new ItemPatientReceiversHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_receivers_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTO: {
        if ("layout/item_photo_0".equals(tag)) {
          return new ItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
      }
      // item_plan, id 125, and item_plan_header, id 126, are neighbours in id and tag. Each case
      // accepts only its own tag, so passing one layout's view under the other's id throws rather
      // than building the wrong binding.
      case  LAYOUT_ITEMPLAN: {
        if ("layout/item_plan_0".equals(tag)) {
          return new ItemPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANHEADER: {
        if ("layout/item_plan_header_0".equals(tag)) {
          return new ItemPlanHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANPATIENT: {
        if ("layout/item_plan_patient_0".equals(tag)) {
          return new ItemPlanPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_patient is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANPROGRESS: {
        if ("layout/item_plan_progress_0".equals(tag)) {
          return new ItemPlanProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANSTARTSELECTABLE: {
        if ("layout/item_plan_start_selectable_0".equals(tag)) {
          return new ItemPlanStartSelectableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_start_selectable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANTASK: {
        if ("layout/item_plan_task_0".equals(tag)) {
          return new ItemPlanTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_task is invalid. Received: " + tag);
      }
      // item_post is 131, and (131 - 1) / 50 = 2. A view of that layout tagged with another
      // layout's string, for instance "layout/item_plan_0", throws here instead of getting the
      // item_plan binding. The tag is checked per case, not used to pick the case.
      case  LAYOUT_ITEMPOST: {
        if ("layout/item_post_0".equals(tag)) {
          return new ItemPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILESETTINGSFOOTER: {
        if ("layout/item_profile_settings_footer_0".equals(tag)) {
          return new ItemProfileSettingsFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_settings_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECEIVER: {
        if ("layout/item_receiver_0".equals(tag)) {
          return new ItemReceiverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_receiver is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTING: {
        if ("layout/item_setting_0".equals(tag)) {
          return new ItemSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
      }
    }
    // Same fall-through as the other bucket methods: only an unmatched id gets null, never an
    // unmatched tag.
    return null;
  }

  /**
   * Builds the binding for internal ids 151 to 176. It has the same tag rule as the first block.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Holds ids 151 to 176. A layout added as 177 would also land here, since (177 - 1) / 50 = 3.
    // Only ids from 201 onward need a further method and a case 4 in getDataBinder.
    switch(internalId) {
      // First case of the last bucket. item_tasks_progress is 151, and (151 - 1) / 50 = 3 routes
      // its view here.
      case  LAYOUT_ITEMTASKSPROGRESS: {
        if ("layout/item_tasks_progress_0".equals(tag)) {
          return new ItemTasksProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tasks_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTSELECTABLE: {
        if ("layout/item_text_selectable_0".equals(tag)) {
          return new ItemTextSelectableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_selectable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTWITHARROW: {
        if ("layout/item_text_with_arrow_0".equals(tag)) {
          return new ItemTextWithArrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_with_arrow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTWITHOFFSET: {
        if ("layout/item_text_with_offset_0".equals(tag)) {
          return new ItemTextWithOffsetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_with_offset is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLEDESCRIPTION: {
        if ("layout/item_title_description_0".equals(tag)) {
          return new ItemTitleDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLEDESCRIPTIONIMAGE: {
        if ("layout/item_title_description_image_0".equals(tag)) {
          return new ItemTitleDescriptionImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_description_image is invalid. Received: " + tag);
      }
      // Trace: item_title_value_with_arrow is 159, and (159 - 1) / 50 = 3. So this is where its
      // tag is checked and ItemTitleValueWithArrowBindingImpl is built.
      case  LAYOUT_ITEMTITLEVALUEWITHARROW: {
        if ("layout/item_title_value_with_arrow_0".equals(tag)) {
          return new ItemTitleValueWithArrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_value_with_arrow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKEDFOOD: {
        if ("layout/item_tracked_food_0".equals(tag)) {
          return new ItemTrackedFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tracked_food is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSER: {
        if ("layout/item_user_0".equals(tag)) {
          return new ItemUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERHEADER: {
        if ("layout/item_user_header_0".equals(tag)) {
          return new ItemUserHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEO: {
        if ("layout/item_video_0".equals(tag)) {
          return new ItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECYCLERVIEWWITHBOTTOMBUTTON: {
        if ("layout/layout_recycler_view_with_bottom_button_0".equals(tag)) {
          return new LayoutRecyclerViewWithBottomButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recycler_view_with_bottom_button is invalid. Received: " + tag);
      }
      // separator, id 168, follows the same rule as the item layouts. It needs the tag
      // "layout/separator_0", or it gets an IllegalArgumentException naming separator.
      case  LAYOUT_SEPARATOR: {
        if ("layout/separator_0".equals(tag)) {
          return new SeparatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for separator is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACTIVITYTILE: {
        if ("layout/view_activity_tile_0".equals(tag)) {
          return new ViewActivityTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_activity_tile is invalid. Received: " + tag);
      }
      // view_image_video is 171, and 170 / 50 = 3, so its case sits here beside the other view
      // layouts.
      case  LAYOUT_VIEWIMAGEVIDEO: {
        if ("layout/view_image_video_0".equals(tag)) {
          return new ViewImageVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_image_video is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROGRAMACTIONS: {
        if ("layout/view_program_actions_0".equals(tag)) {
          return new ViewProgramActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_program_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUBTITLED: {
        if ("layout/view_subtitled_0".equals(tag)) {
          return new ViewSubtitledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_subtitled is invalid. Received: " + tag);
      }
      // view_toolbar is id 174. As in every case here, the binding is built only after the tag has
      // matched. A view tagged for another layout therefore never reaches this constructor through
      // this method.
      case  LAYOUT_VIEWTOOLBAR: {
        if ("layout/view_toolbar_0".equals(tag)) {
          return new ViewToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOODROW: {
        // item_tracked_food's views, less the foreground view that lets a row be swiped away.
        if ("layout/item_food_row_0".equals(tag)) {
          // Builds ItemTrackedFoodBindingImpl, the same class the item_tracked_food case above
          // builds. Both layouts yield that type, and only the tag string decides which case
          // accepts a view.
          return new ItemTrackedFoodBindingImpl(component, view);
        }
        // The message names item_food_row. A failure here can thus be told apart from one in the
        // item_tracked_food case, even though both build the same binding class.
        throw new IllegalArgumentException("The tag for item_food_row is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 151 to 176.
    return null;
  }

  /**
   * Single-view lookup. It returns null for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP and
   * for an internal id with no case. It throws when the layout is known and the view's tag is
   * missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id once; every later step works on the internal id only.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so this test excludes just the 0 that SparseIntArray.get returns
    // for a missing key. For such an id, neither the view nor its tag is touched.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the bucket methods compare the same object that
      // was checked for null here.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged view of a known layout is an error, not a null result. Throwing here means
        // the equals checks in the bucket methods never need to handle null.
        throw new RuntimeException("view must have a tag");
      }
      // Picks the bucket method from the internal id. (id - 1) / 50 sends ids 1–50 to 0, 51–100 to
      // 1, 101–150 to 2 and 151–176 to 3. For example, fragment_document_pdf is 50, and (50 - 1) /
      // 50 = 0; fragment_documents is 51, and (51 - 1) / 50 = 1. Subtracting one is what keeps 50,
      // 100 and 150 in the lower bucket. An id above 200 would match no case here and fall through
      // to the null return.
      switch((localizedLayoutId - 1) / 50) {
        // Example: R.layout.activity_login has internal id 20, and (20 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Example: item_album is 83, and (83 - 1) / 50 = 1, since integer division drops the
        // remainder 32.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Example: item_plan_task is 130, and (130 - 1) / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Example: item_video is 164, and (164 - 1) / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id absent from the lookup, and for a quotient that no case above
    // covers.
    return null;
  }

  /**
   * Array form of getDataBinder. It returns null straight away for a missing or empty array, and
   * for a layout id missing from the lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length tests come before views[0] is read, so a null or zero-length array
    // cannot throw here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view form: a known layout whose first view has no tag throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Maps a tag to a resource id, the reverse of the check in the bucket methods. The first
   * non-null call initializes InnerLayoutIdLookup and runs its 116 puts.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag would yield 0 anyway, since no null key is put. Returning here also avoids
      // initializing InnerLayoutIdLookup for it.
      return 0;
    }
    // Held as Integer so a missing key arrives as null. Unboxing that null directly would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/item_user_0" returns R.layout.item_user. A string that was never put, such
    // as "item_user" without the prefix and suffix, returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable by its numeric id. The first call initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 7 comes back as null
    // rather than throwing. Example: 5 gives "viewModel" and 2 gives "listener".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to be consulted besides this one. Here that is only the mapper from
   * the data binding library's baseAdapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1, matching the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is created on each call; this class keeps no reference to it.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static block runs when convertBrIdToString first reads sKeys, not when the
   * outer class is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 9 is above the 8 puts below, so the array needs no growth while they run.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is mapped to "_all". Ids 1 to 7 follow without gaps, one name per id.
      sKeys.put(0, "_all");
      sKeys.put(1, "color");
      sKeys.put(2, "listener");
      sKeys.put(3, "bottomButton");
      sKeys.put(4, "count");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "text");
      // Highest id in the table, so convertBrIdToString returns null for 8 or any larger id.
      sKeys.put(7, "title");
    }
  }

  /**
   * Also a holder class, so its puts run on the first getLayoutId call. Its keys are the same
   * tag literals the bucket methods compare against. A tag changed in one place and not the other
   * makes getLayoutId and getDataBinder disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 175 up to a 256-slot table. With the default load factor of
     * 0.75 that gives a resize threshold of 192, so all its puts complete without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(175);

    static {
      // Values here are R.layout ids, the same numbers used as keys of INTERNAL_LAYOUT_ID_LOOKUP.
      // So a tag passed to getLayoutId, and the returned id passed to getDataBinder, reaches the
      // case that checks that same tag.
      sKeys.put("layout/activity_activity_chooser_0", com.norrorex.bodysite.R.layout.activity_activity_chooser);
      sKeys.put("layout/activity_add_edit_body_log_0", com.norrorex.bodysite.R.layout.activity_add_edit_body_log);
      sKeys.put("layout/activity_add_edit_exercise_log_0", com.norrorex.bodysite.R.layout.activity_add_edit_exercise_log);
      sKeys.put("layout/activity_add_edit_log_0", com.norrorex.bodysite.R.layout.activity_add_edit_log);
      sKeys.put("layout/activity_add_edit_water_log_0", com.norrorex.bodysite.R.layout.activity_add_edit_water_log);
      sKeys.put("layout/activity_add_food_0", com.norrorex.bodysite.R.layout.activity_add_food);
      sKeys.put("layout/activity_add_food_to_meal_0", com.norrorex.bodysite.R.layout.activity_add_food_to_meal);
      sKeys.put("layout/activity_album_0", com.norrorex.bodysite.R.layout.activity_album);
      sKeys.put("layout/activity_conversation_0", com.norrorex.bodysite.R.layout.activity_conversation);
      sKeys.put("layout/activity_custom_food_0", com.norrorex.bodysite.R.layout.activity_custom_food);
      sKeys.put("layout/activity_daily_tasks_and_progress_0", com.norrorex.bodysite.R.layout.activity_daily_tasks_and_progress);
      sKeys.put("layout/activity_edit_patient_0", com.norrorex.bodysite.R.layout.activity_edit_patient);
      sKeys.put("layout/activity_enroll_new_patient_0", com.norrorex.bodysite.R.layout.activity_enroll_new_patient);
      sKeys.put("layout/activity_food_details_0", com.norrorex.bodysite.R.layout.activity_food_details);
      sKeys.put("layout/activity_landing_0", com.norrorex.bodysite.R.layout.activity_landing);
      sKeys.put("layout/activity_login_0", com.norrorex.bodysite.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.norrorex.bodysite.R.layout.activity_main);
      sKeys.put("layout/activity_meal_details_0", com.norrorex.bodysite.R.layout.activity_meal_details);
      sKeys.put("layout/activity_metric_chooser_0", com.norrorex.bodysite.R.layout.activity_metric_chooser);
      sKeys.put("layout/activity_patient_details_0", com.norrorex.bodysite.R.layout.activity_patient_details);
      sKeys.put("layout/activity_patient_journal_0", com.norrorex.bodysite.R.layout.activity_patient_journal);
      sKeys.put("layout/activity_patient_notes_0", com.norrorex.bodysite.R.layout.activity_patient_notes);
      sKeys.put("layout/activity_patient_plan_chooser_0", com.norrorex.bodysite.R.layout.activity_patient_plan_chooser);
      sKeys.put("layout/activity_patient_plans_0", com.norrorex.bodysite.R.layout.activity_patient_plans);
      sKeys.put("layout/activity_plan_chooser_0", com.norrorex.bodysite.R.layout.activity_plan_chooser);
      sKeys.put("layout/activity_plan_patients_0", com.norrorex.bodysite.R.layout.activity_plan_patients);
      sKeys.put("layout/activity_profile_0", com.norrorex.bodysite.R.layout.activity_profile);
      sKeys.put("layout/activity_program_copy_0", com.norrorex.bodysite.R.layout.activity_program_copy);
      sKeys.put("layout/activity_program_preview_0", com.norrorex.bodysite.R.layout.activity_program_preview);
      sKeys.put("layout/activity_reset_password_0", com.norrorex.bodysite.R.layout.activity_reset_password);
      sKeys.put("layout/activity_search_0", com.norrorex.bodysite.R.layout.activity_search);
      sKeys.put("layout/activity_search_food_0", com.norrorex.bodysite.R.layout.activity_search_food);
      sKeys.put("layout/activity_sign_up_0", com.norrorex.bodysite.R.layout.activity_sign_up);
      sKeys.put("layout/activity_start_0", com.norrorex.bodysite.R.layout.activity_start);
      sKeys.put("layout/activity_survey_chooser_0", com.norrorex.bodysite.R.layout.activity_survey_chooser);
      sKeys.put("layout/activity_track_activity_0", com.norrorex.bodysite.R.layout.activity_track_activity);
      sKeys.put("layout/activity_track_body_0", com.norrorex.bodysite.R.layout.activity_track_body);
      sKeys.put("layout/activity_track_food_0", com.norrorex.bodysite.R.layout.activity_track_food);
      sKeys.put("layout/activity_verify_account_0", com.norrorex.bodysite.R.layout.activity_verify_account);
      sKeys.put("layout/fragment_bonus_details_0", com.norrorex.bodysite.R.layout.fragment_bonus_details);
      sKeys.put("layout/fragment_bottom_sheet_0", com.norrorex.bodysite.R.layout.fragment_bottom_sheet);
      sKeys.put("layout/fragment_dashboard_0", com.norrorex.bodysite.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_documents_0", com.norrorex.bodysite.R.layout.fragment_documents);
      sKeys.put("layout/fragment_home_0", com.norrorex.bodysite.R.layout.fragment_home);
      sKeys.put("layout/fragment_journal_0", com.norrorex.bodysite.R.layout.fragment_journal);
      sKeys.put("layout/fragment_patients_0", com.norrorex.bodysite.R.layout.fragment_patients);
      sKeys.put("layout/fragment_patients_by_plan_0", com.norrorex.bodysite.R.layout.fragment_patients_by_plan);
      sKeys.put("layout/fragment_patients_list_0", com.norrorex.bodysite.R.layout.fragment_patients_list);
      sKeys.put("layout/fragment_photos_0", com.norrorex.bodysite.R.layout.fragment_photos);
      sKeys.put("layout/fragment_plan_progress_0", com.norrorex.bodysite.R.layout.fragment_plan_progress);
      sKeys.put("layout/fragment_plan_tasks_0", com.norrorex.bodysite.R.layout.fragment_plan_tasks);
      sKeys.put("layout/fragment_posts_0", com.norrorex.bodysite.R.layout.fragment_posts);
      sKeys.put("layout/fragment_programs_0", com.norrorex.bodysite.R.layout.fragment_programs);
      sKeys.put("layout/fragment_progress_0", com.norrorex.bodysite.R.layout.fragment_progress);
      sKeys.put("layout/fragment_receivers_0", com.norrorex.bodysite.R.layout.fragment_receivers);
      sKeys.put("layout/fragment_sign_up_email_0", com.norrorex.bodysite.R.layout.fragment_sign_up_email);
      sKeys.put("layout/fragment_sign_up_name_0", com.norrorex.bodysite.R.layout.fragment_sign_up_name);
      sKeys.put("layout/fragment_sign_up_password_0", com.norrorex.bodysite.R.layout.fragment_sign_up_password);
      sKeys.put("layout/fragment_sign_up_plan_details_0", com.norrorex.bodysite.R.layout.fragment_sign_up_plan_details);
      sKeys.put("layout/fragment_sign_up_plans_0", com.norrorex.bodysite.R.layout.fragment_sign_up_plans);
      sKeys.put("layout/fragment_tab_list_0", com.norrorex.bodysite.R.layout.fragment_tab_list);
      sKeys.put("layout/fragment_tasks_0", com.norrorex.bodysite.R.layout.fragment_tasks);
      sKeys.put("layout/fragment_tracking_0", com.norrorex.bodysite.R.layout.fragment_tracking);
      sKeys.put("layout/home_screen_0", com.norrorex.bodysite.R.layout.home_screen);
      sKeys.put("layout/item_activity_bar_chart_0", com.norrorex.bodysite.R.layout.item_activity_bar_chart);
      sKeys.put("layout/item_activity_line_chart_0", com.norrorex.bodysite.R.layout.item_activity_line_chart);
      sKeys.put("layout/item_album_0", com.norrorex.bodysite.R.layout.item_album);
      sKeys.put("layout/item_bonus_content_0", com.norrorex.bodysite.R.layout.item_bonus_content);
      sKeys.put("layout/item_clickable_0", com.norrorex.bodysite.R.layout.item_clickable);
      sKeys.put("layout/item_custom_food_nutrient_0", com.norrorex.bodysite.R.layout.item_custom_food_nutrient);
      sKeys.put("layout/item_custom_food_text_0", com.norrorex.bodysite.R.layout.item_custom_food_text);
      sKeys.put("layout/item_empty_0", com.norrorex.bodysite.R.layout.item_empty);
      sKeys.put("layout/item_exercise_0", com.norrorex.bodysite.R.layout.item_exercise);
      sKeys.put("layout/item_html_note_0", com.norrorex.bodysite.R.layout.item_html_note);
      sKeys.put("layout/item_icon_text_0", com.norrorex.bodysite.R.layout.item_icon_text);
      sKeys.put("layout/item_logs_goal_0", com.norrorex.bodysite.R.layout.item_logs_goal);
      sKeys.put("layout/item_logs_header_0", com.norrorex.bodysite.R.layout.item_logs_header);
      sKeys.put("layout/item_meal_0", com.norrorex.bodysite.R.layout.item_meal);
      sKeys.put("layout/item_meal_so_far_photo_note_0", com.norrorex.bodysite.R.layout.item_meal_so_far_photo_note);
      sKeys.put("layout/item_menu_0", com.norrorex.bodysite.R.layout.item_menu);
      sKeys.put("layout/item_message_0", com.norrorex.bodysite.R.layout.item_message);
      sKeys.put("layout/item_patient_details_activity_status_0", com.norrorex.bodysite.R.layout.item_patient_details_activity_status);
      sKeys.put("layout/item_patient_details_metrics_0", com.norrorex.bodysite.R.layout.item_patient_details_metrics);
      sKeys.put("layout/item_patient_note_0", com.norrorex.bodysite.R.layout.item_patient_note);
      sKeys.put("layout/item_patient_plan_0", com.norrorex.bodysite.R.layout.item_patient_plan);
      sKeys.put("layout/item_patient_receivers_header_0", com.norrorex.bodysite.R.layout.item_patient_receivers_header);
      sKeys.put("layout/item_photo_0", com.norrorex.bodysite.R.layout.item_photo);
      sKeys.put("layout/item_plan_0", com.norrorex.bodysite.R.layout.item_plan);
      sKeys.put("layout/item_plan_header_0", com.norrorex.bodysite.R.layout.item_plan_header);
      sKeys.put("layout/item_plan_patient_0", com.norrorex.bodysite.R.layout.item_plan_patient);
      sKeys.put("layout/item_plan_progress_0", com.norrorex.bodysite.R.layout.item_plan_progress);
      sKeys.put("layout/item_plan_start_selectable_0", com.norrorex.bodysite.R.layout.item_plan_start_selectable);
      sKeys.put("layout/item_plan_task_0", com.norrorex.bodysite.R.layout.item_plan_task);
      sKeys.put("layout/item_post_0", com.norrorex.bodysite.R.layout.item_post);
      sKeys.put("layout/item_profile_settings_footer_0", com.norrorex.bodysite.R.layout.item_profile_settings_footer);
      sKeys.put("layout/item_receiver_0", com.norrorex.bodysite.R.layout.item_receiver);
      sKeys.put("layout/item_setting_0", com.norrorex.bodysite.R.layout.item_setting);
      sKeys.put("layout/item_tasks_progress_0", com.norrorex.bodysite.R.layout.item_tasks_progress);
      sKeys.put("layout/item_text_selectable_0", com.norrorex.bodysite.R.layout.item_text_selectable);
      sKeys.put("layout/item_text_with_arrow_0", com.norrorex.bodysite.R.layout.item_text_with_arrow);
      sKeys.put("layout/item_text_with_offset_0", com.norrorex.bodysite.R.layout.item_text_with_offset);
      sKeys.put("layout/item_title_description_0", com.norrorex.bodysite.R.layout.item_title_description);
      sKeys.put("layout/item_title_description_image_0", com.norrorex.bodysite.R.layout.item_title_description_image);
      sKeys.put("layout/item_title_value_with_arrow_0", com.norrorex.bodysite.R.layout.item_title_value_with_arrow);
      sKeys.put("layout/item_tracked_food_0", com.norrorex.bodysite.R.layout.item_tracked_food);
      // Put right after item_tracked_food. HashMap lookup does not depend on insertion order, so
      // the position has no effect. Each of the two tags maps to its own R.layout id.
      sKeys.put("layout/item_food_row_0", com.norrorex.bodysite.R.layout.item_food_row);
      sKeys.put("layout/item_user_0", com.norrorex.bodysite.R.layout.item_user);
      sKeys.put("layout/item_user_header_0", com.norrorex.bodysite.R.layout.item_user_header);
      sKeys.put("layout/item_video_0", com.norrorex.bodysite.R.layout.item_video);
      sKeys.put("layout/layout_recycler_view_with_bottom_button_0", com.norrorex.bodysite.R.layout.layout_recycler_view_with_bottom_button);
      sKeys.put("layout/separator_0", com.norrorex.bodysite.R.layout.separator);
      sKeys.put("layout/view_activity_tile_0", com.norrorex.bodysite.R.layout.view_activity_tile);
      sKeys.put("layout/view_image_video_0", com.norrorex.bodysite.R.layout.view_image_video);
      sKeys.put("layout/view_program_actions_0", com.norrorex.bodysite.R.layout.view_program_actions);
      sKeys.put("layout/view_subtitled_0", com.norrorex.bodysite.R.layout.view_subtitled);
      // Last put. A tag checked in a bucket method but never put here makes getLayoutId return 0
      // for it, even though getDataBinder accepts that tag.
      sKeys.put("layout/view_toolbar_0", com.norrorex.bodysite.R.layout.view_toolbar);
    }
  }
}
