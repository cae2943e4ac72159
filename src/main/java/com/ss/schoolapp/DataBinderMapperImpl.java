/*
 * Maps the app's layout resource ids and view tags to the data-binding classes that wrap each
 * inflated screen, dialog, fragment and list row, as a subclass of the androidx DataBinderMapper.
 * A resource id is first turned into a local number from 1 to 111 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then splits that number into blocks of 50 and hands it
 * to bindFirstGroup, bindSecondGroup or bindThirdGroup, whose case checks the root view's tag and
 * builds the paired binding. getLayoutId goes the other way, from a tag string back to a resource
 * id, through the nested LayoutTagLookup table.
 */
package com.ss.schoolapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table in this class is static and is written only by static initializers, which the JVM
 * finishes before any method of the class runs. An instance therefore carries no state of its own,
 * and every call reads the same completed tables. Adding a layout takes four edits that must
 * agree: a new constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the group method its value
 * routes to, and a tag entry in LayoutTagLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key.
   * getDataBinder reads 0 as "not a layout of this mapper", so no real layout may ever be given
   * the number 0, or its views would silently get no binding.
   */
  private static final int LAYOUT_ACTIVITYADDATTENDANCE = 1;

  /**
   * Only the value of each constant matters at run time; the name is just a label for the switch
   * cases. The value decides the group method that handles it. Values 1 to 50 go to
   * bindFirstGroup, 51 to 100 to bindSecondGroup, and 101 to 150 to bindThirdGroup, by the
   * division in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYADDATTENDANCEWORK = 2;

  private static final int LAYOUT_ACTIVITYADDCAPTION = 3;

  private static final int LAYOUT_ACTIVITYADDHWCW = 4;

  private static final int LAYOUT_ACTIVITYADDREMARKS = 5;

  private static final int LAYOUT_ACTIVITYADDSTUDENT = 6;

  private static final int LAYOUT_ACTIVITYADMINDASHBOARD = 7;

  private static final int LAYOUT_ACTIVITYAPPUSERS = 8;

  private static final int LAYOUT_ACTIVITYATTENDANCELIST = 9;

  private static final int LAYOUT_ACTIVITYCALENDAREVENT = 10;

  private static final int LAYOUT_ACTIVITYCALLUS = 11;

  private static final int LAYOUT_ACTIVITYCLASSFORUM = 12;

  private static final int LAYOUT_ACTIVITYCLASSTIMELINE = 13;

  /**
   * Values must stay unique. Two equal constants in one group switch are duplicate case labels,
   * which Java rejects at compile time. Two equal values in different positions of the lookup
   * would send two different layouts to the same case, and that case accepts only one tag, so the
   * other layout would always throw.
   */
  private static final int LAYOUT_ACTIVITYCOMMUNICATIONCALLSMS = 14;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 15;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 16;

  private static final int LAYOUT_ACTIVITYFULLSCREENIMAGE = 17;

  private static final int LAYOUT_ACTIVITYFULLSCREENPREVIEW = 18;

  private static final int LAYOUT_ACTIVITYGENERATECLASSFORUM = 19;

  private static final int LAYOUT_ACTIVITYHWCWREPORT = 20;

  private static final int LAYOUT_ACTIVITYMARKSENTRY = 21;

  private static final int LAYOUT_ACTIVITYMESSAGE = 22;

  private static final int LAYOUT_ACTIVITYOTP = 23;

  private static final int LAYOUT_ACTIVITYPHOTOTAGGING = 24;

  private static final int LAYOUT_ACTIVITYREMARKVIEW = 25;

  private static final int LAYOUT_ACTIVITYSCHOOLSLOT = 26;

  private static final int LAYOUT_ACTIVITYSETTINGS = 27;

  private static final int LAYOUT_ACTIVITYSIGNINSIGNUP = 28;

  private static final int LAYOUT_ACTIVITYSIMPLECALENDAR = 29;

  private static final int LAYOUT_ACTIVITYSPLASH = 30;

  private static final int LAYOUT_ACTIVITYSTUDENTATTENDANCE = 31;

  private static final int LAYOUT_ACTIVITYSTUDENTDASHBOARD = 32;

  private static final int LAYOUT_ACTIVITYSTUDENTLIST = 33;

  /**
   * This constant belongs to activity_student_list_o_w, a different layout from
   * layout_student_list_ow (LAYOUT_LAYOUTSTUDENTLISTOW, value 90). The two also pair with
   * different binding classes, RecyclerNoDataBinding and StudentListItemBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYSTUDENTLISTOW = 34;

  private static final int LAYOUT_ACTIVITYSTUDENTMARKS = 35;

  private static final int LAYOUT_ACTIVITYSTUDENTONLINEHOMEWORKVIEW = 36;

  private static final int LAYOUT_ACTIVITYSTUDENTPROFILE = 37;

  private static final int LAYOUT_ACTIVITYSTUDENTSUBMITONLINEHOMEWORK = 38;

  private static final int LAYOUT_ACTIVITYSTUDENTTAGGING = 39;

  private static final int LAYOUT_ACTIVITYTEACHERVIEW = 40;

  private static final int LAYOUT_ACTIVITYUSERSELECTION = 41;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 42;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 43;

  private static final int LAYOUT_ACTIVITYWEBVIEWLOC = 44;

  private static final int LAYOUT_DIALOGPICKVIDEO = 45;

  private static final int LAYOUT_DIALOGSELECTCLASS = 46;

  private static final int LAYOUT_DIALOGSELECTSTUDENT = 47;

  private static final int LAYOUT_DIALOGSUBMITATTENDANCE = 48;

  private static final int LAYOUT_FRAGMENTADDCWHW = 49;

  /**
   * This is the last value of the first block: (50 - 1) / 50 = 0, so bindFirstGroup still handles
   * it. Renumbering it to 51 would also require moving its case into bindSecondGroup. Otherwise
   * bindSecondGroup would find no case, and getDataBinder would return null for this layout.
   */
  private static final int LAYOUT_FRAGMENTITEMLIST = 50;

  /**
   * This is the first value of the second block: (51 - 1) / 50 = 1, so its case lives in
   * bindSecondGroup even though it sits next to the fragment layouts numbered 49 and 50.
   */
  private static final int LAYOUT_FRAGMENTMARKSENTRYHEADER = 51;

  private static final int LAYOUT_FRAGMENTMESSAGECHATS = 52;

  private static final int LAYOUT_FRAGMENTMESSAGECONTACTS = 53;

  private static final int LAYOUT_FRAGMENTMESSAGEGROUP = 54;

  private static final int LAYOUT_FRAGMENTSTUDENTPROFILEPAGER = 55;

  /**
   * full_screen_image_view (56) is a separate layout from activity_full_screen_image (17) and
   * activity_full_screen_preview (18). Each of the three has its own constant, tag and binding
   * class.
   */
  private static final int LAYOUT_FULLSCREENIMAGEVIEW = 56;

  private static final int LAYOUT_INCLUDECOMPANYCLASSLAYOUT = 57;

  private static final int LAYOUT_INCLUDECUSTOMTOOLBAR = 58;

  private static final int LAYOUT_LAYOUTAPPUSERITEM = 59;

  private static final int LAYOUT_LAYOUTBALLOONFAB = 60;

  private static final int LAYOUT_LAYOUTCLASSROW = 61;

  private static final int LAYOUT_LAYOUTCONVERSATIONITEM = 62;

  private static final int LAYOUT_LAYOUTDASHBOARDGRID = 63;

  private static final int LAYOUT_LAYOUTFAB = 64;

  private static final int LAYOUT_LAYOUTHORIZONTALRECYCLERVIEW = 65;

  private static final int LAYOUT_LAYOUTICONBUTTONROW = 66;

  private static final int LAYOUT_LAYOUTITEMCWHW = 67;

  private static final int LAYOUT_LAYOUTITEMDASHBOARDHEADER = 68;

  private static final int LAYOUT_LAYOUTITEMHWCWREPORT = 69;

  private static final int LAYOUT_LAYOUTITEMHWCWREPORTDETAIL = 70;

  private static final int LAYOUT_LAYOUTITEMMARKSENTRY = 71;

  private static final int LAYOUT_LAYOUTITEMRADIOROW = 72;

  private static final int LAYOUT_LAYOUTITEMRADIOROWCLASS = 73;

  private static final int LAYOUT_LAYOUTITEMSTICKER = 74;

  private static final int LAYOUT_LAYOUTITEMSTUDENTATTENDANCE = 75;

  private static final int LAYOUT_LAYOUTLOGOUTDIALOG = 76;

  private static final int LAYOUT_LAYOUTMEDIAROW = 77;

  private static final int LAYOUT_LAYOUTMESSAGEITEM = 78;

  private static final int LAYOUT_LAYOUTNODATAFOUND = 79;

  private static final int LAYOUT_LAYOUTNOINTERNETCONNECTION = 80;

  private static final int LAYOUT_LAYOUTONINTERNETBOTTOM = 81;

  private static final int LAYOUT_LAYOUTONLINEHWREPORT = 82;

  private static final int LAYOUT_LAYOUTPHOTOTAGGINGROW = 83;

  private static final int LAYOUT_LAYOUTPROFILETABLEROW = 84;

  private static final int LAYOUT_LAYOUTPROGRESSBARBOTTOM = 85;

  private static final int LAYOUT_LAYOUTPROGRESSBARCENTER = 86;

  private static final int LAYOUT_LAYOUTRECYCLERVIEW = 87;

  private static final int LAYOUT_LAYOUTSLOT = 88;

  private static final int LAYOUT_LAYOUTSTUDENTGRIDITEM = 89;

  private static final int LAYOUT_LAYOUTSTUDENTLISTOW = 90;

  private static final int LAYOUT_LAYOUTSTUDENTROW = 91;

  private static final int LAYOUT_LAYOUTSTUDENTTIMELINEATTENDANCEROW = 92;

  private static final int LAYOUT_LAYOUTSTUDENTTIMELINECALENDERROW = 93;

  private static final int LAYOUT_LAYOUTSTUDENTTIMELINECWHWROW = 94;

  private static final int LAYOUT_LAYOUTSTUDENTTIMELINECWROW = 95;

  private static final int LAYOUT_LAYOUTSTUDENTTIMELINEDATESEPARATEROW = 96;

  private static final int LAYOUT_LAYOUTSTUDENTTIMELINEGALLERYROW = 97;

  private static final int LAYOUT_LAYOUTSTUDENTTIMELINEIMAGEROW = 98;

  private static final int LAYOUT_LAYOUTSTUDENTTIMELINEMEDIAROW = 99;

  /**
   * This is the last value of the second block: (100 - 1) / 50 = 1, so bindSecondGroup handles it.
   * The next constant, 101, crosses into the third block.
   */
  private static final int LAYOUT_LAYOUTSTUDENTTIMELINENOTICEROW = 100;

  /**
   * (101 - 1) / 50 = 2, so this is the first value handled by bindThirdGroup. That block accepts
   * values up to 150. Past 150, getDataBinder needs a fourth branch, because its default case
   * returns null.
   */
  private static final int LAYOUT_LAYOUTSTUDENTTIMELINEREMARKSROW = 101;

  private static final int LAYOUT_LAYOUTSTUDENTTIMELINETESTSCHEDULEDROW = 102;

  private static final int LAYOUT_LAYOUTTABLESUBJECTMARKS = 103;

  private static final int LAYOUT_LAYOUTTABLETESTWISEMARKS = 104;

  private static final int LAYOUT_LAYOUTTABLETESTWISEMARKSROW = 105;

  private static final int LAYOUT_LAYOUTTABLETESTWISEMARKSTOTAL = 106;

  private static final int LAYOUT_LAYOUTTIMELINEDAYSCHOOLWORK = 107;

  private static final int LAYOUT_LAYOUTTIMELINEROW = 108;

  private static final int LAYOUT_LAYOUTTIMETABLESTUDENT = 109;

  private static final int LAYOUT_LAYOUTTITMETABLEATTENDANCE = 110;

  /**
   * This is the highest local number. The 111 entries it implies match the initial capacities
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to LayoutTagLookup's map.
   */
  private static final int LAYOUT_LAYOUTTOOLBAR = 111;

  /**
   * The keys are R.layout resource ids and the values are the local numbers above. SparseIntArray
   * keeps its int keys sorted and finds them by binary search, with no boxing of keys or values.
   * With capacity 111, the puts below fill it exactly without growing the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(111);

  static {
    // The static block runs once, at class initialization, before getDataBinder can read the
    // table. The right-hand numbers are fixed in this file, while the resource ids on the left
    // come from the R class. The mapping therefore follows whatever ids the resource build
    // assigns. A put with a key that is already present overwrites it, so a layout listed twice
    // keeps only its last number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_attendance, LAYOUT_ACTIVITYADDATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_attendance_work, LAYOUT_ACTIVITYADDATTENDANCEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_caption, LAYOUT_ACTIVITYADDCAPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_hw_cw, LAYOUT_ACTIVITYADDHWCW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_remarks, LAYOUT_ACTIVITYADDREMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_student, LAYOUT_ACTIVITYADDSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin_dashboard, LAYOUT_ACTIVITYADMINDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_users, LAYOUT_ACTIVITYAPPUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance_list, LAYOUT_ACTIVITYATTENDANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar_event, LAYOUT_ACTIVITYCALENDAREVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_us, LAYOUT_ACTIVITYCALLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_forum, LAYOUT_ACTIVITYCLASSFORUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_timeline, LAYOUT_ACTIVITYCLASSTIMELINE);
    // The double underscore in activity_communication_call__sms is part of the resource name. It
    // appears the same way in this R field, in the tag "layout/activity_communication_call__sms_0"
    // and in the error message of its case. All of these must stay spelled alike for the lookups
    // to meet.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_communication_call__sms, LAYOUT_ACTIVITYCOMMUNICATIONCALLSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_image, LAYOUT_ACTIVITYFULLSCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_preview, LAYOUT_ACTIVITYFULLSCREENPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generate_class_forum, LAYOUT_ACTIVITYGENERATECLASSFORUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hw_cw_report, LAYOUT_ACTIVITYHWCWREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marks_entry, LAYOUT_ACTIVITYMARKSENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_tagging, LAYOUT_ACTIVITYPHOTOTAGGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remark_view, LAYOUT_ACTIVITYREMARKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_slot, LAYOUT_ACTIVITYSCHOOLSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in_sign_up, LAYOUT_ACTIVITYSIGNINSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_calendar, LAYOUT_ACTIVITYSIMPLECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_attendance, LAYOUT_ACTIVITYSTUDENTATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_dashboard, LAYOUT_ACTIVITYSTUDENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_list, LAYOUT_ACTIVITYSTUDENTLIST);
    // activity_student_list_o_w and layout_student_list_ow (entry for value 90) are distinct
    // resources despite the similar names. Swapping their R fields here would route each layout to
    // the other's case, which would then reject the tag and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_list_o_w, LAYOUT_ACTIVITYSTUDENTLISTOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_marks, LAYOUT_ACTIVITYSTUDENTMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_online_homework_view, LAYOUT_ACTIVITYSTUDENTONLINEHOMEWORKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_profile, LAYOUT_ACTIVITYSTUDENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_submit_online_homework, LAYOUT_ACTIVITYSTUDENTSUBMITONLINEHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_tagging, LAYOUT_ACTIVITYSTUDENTTAGGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_view, LAYOUT_ACTIVITYTEACHERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_selection, LAYOUT_ACTIVITYUSERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_loc, LAYOUT_ACTIVITYWEBVIEWLOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pick_video, LAYOUT_DIALOGPICKVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_class, LAYOUT_DIALOGSELECTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_student, LAYOUT_DIALOGSELECTSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_submit_attendance, LAYOUT_DIALOGSUBMITATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_cw_hw, LAYOUT_FRAGMENTADDCWHW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_list, LAYOUT_FRAGMENTITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marks_entry_header, LAYOUT_FRAGMENTMARKSENTRYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_chats, LAYOUT_FRAGMENTMESSAGECHATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_contacts, LAYOUT_FRAGMENTMESSAGECONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_group, LAYOUT_FRAGMENTMESSAGEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_profile_pager, LAYOUT_FRAGMENTSTUDENTPROFILEPAGER);
    // full_screen_image_view is registered in the second block (56), while
    // activity_full_screen_image (17) and activity_full_screen_preview (18) sit in the first.
    // Their cases are therefore in different group methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_screen_image_view, LAYOUT_FULLSCREENIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_company_class_layout, LAYOUT_INCLUDECOMPANYCLASSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_custom_toolbar, LAYOUT_INCLUDECUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_user_item, LAYOUT_LAYOUTAPPUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_balloon_fab, LAYOUT_LAYOUTBALLOONFAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_class_row, LAYOUT_LAYOUTCLASSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_conversation_item, LAYOUT_LAYOUTCONVERSATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_grid, LAYOUT_LAYOUTDASHBOARDGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fab, LAYOUT_LAYOUTFAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_horizontal_recycler_view, LAYOUT_LAYOUTHORIZONTALRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_icon_button_row, LAYOUT_LAYOUTICONBUTTONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_cw_hw, LAYOUT_LAYOUTITEMCWHW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_dashboard_header, LAYOUT_LAYOUTITEMDASHBOARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_hw_cw_report, LAYOUT_LAYOUTITEMHWCWREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_hw_cw_report_detail, LAYOUT_LAYOUTITEMHWCWREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_marks_entry, LAYOUT_LAYOUTITEMMARKSENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_radio_row, LAYOUT_LAYOUTITEMRADIOROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_radio_row_class, LAYOUT_LAYOUTITEMRADIOROWCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_sticker, LAYOUT_LAYOUTITEMSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_student_attendance, LAYOUT_LAYOUTITEMSTUDENTATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_logout_dialog, LAYOUT_LAYOUTLOGOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_media_row, LAYOUT_LAYOUTMEDIAROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_item, LAYOUT_LAYOUTMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_data_found, LAYOUT_LAYOUTNODATAFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_internet_connection, LAYOUT_LAYOUTNOINTERNETCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_on_internet_bottom, LAYOUT_LAYOUTONINTERNETBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_online_hw_report, LAYOUT_LAYOUTONLINEHWREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_photo_tagging_row, LAYOUT_LAYOUTPHOTOTAGGINGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_table_row, LAYOUT_LAYOUTPROFILETABLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_bar_bottom, LAYOUT_LAYOUTPROGRESSBARBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_bar_center, LAYOUT_LAYOUTPROGRESSBARCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recycler_view, LAYOUT_LAYOUTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_slot, LAYOUT_LAYOUTSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_student_grid_item, LAYOUT_LAYOUTSTUDENTGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_student_list_ow, LAYOUT_LAYOUTSTUDENTLISTOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_student_row, LAYOUT_LAYOUTSTUDENTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_student_timeline_attendance_row, LAYOUT_LAYOUTSTUDENTTIMELINEATTENDANCEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_student_timeline_calender_row, LAYOUT_LAYOUTSTUDENTTIMELINECALENDERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_student_timeline_cw_hw_row, LAYOUT_LAYOUTSTUDENTTIMELINECWHWROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_student_timeline_cw_row, LAYOUT_LAYOUTSTUDENTTIMELINECWROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_student_timeline_date_separate_row, LAYOUT_LAYOUTSTUDENTTIMELINEDATESEPARATEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_student_timeline_gallery_row, LAYOUT_LAYOUTSTUDENTTIMELINEGALLERYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_student_timeline_image_row, LAYOUT_LAYOUTSTUDENTTIMELINEIMAGEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_student_timeline_media_row, LAYOUT_LAYOUTSTUDENTTIMELINEMEDIAROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_student_timeline_notice_row, LAYOUT_LAYOUTSTUDENTTIMELINENOTICEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_student_timeline_remarks_row, LAYOUT_LAYOUTSTUDENTTIMELINEREMARKSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_student_timeline_test_scheduled_row, LAYOUT_LAYOUTSTUDENTTIMELINETESTSCHEDULEDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_table_subject_marks, LAYOUT_LAYOUTTABLESUBJECTMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_table_test_wise_marks, LAYOUT_LAYOUTTABLETESTWISEMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_table_test_wise_marks_row, LAYOUT_LAYOUTTABLETESTWISEMARKSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_table_test_wise_marks_total, LAYOUT_LAYOUTTABLETESTWISEMARKSTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_timeline_day_school_work, LAYOUT_LAYOUTTIMELINEDAYSCHOOLWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_timeline_row, LAYOUT_LAYOUTTIMELINEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_timetable_student, LAYOUT_LAYOUTTIMETABLESTUDENT);
    // The resource name is spelled titmetable in this R field, in the tag string of its case in
    // bindThirdGroup, in that case's error message and in LayoutTagLookup. Renaming it means
    // changing all of them together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_titmetable_attendance, LAYOUT_LAYOUTTITMETABLEATTENDANCE);
    // This is the last entry. After this block, the table holds 111 keys, one per constant, and is
    // only read from then on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  /**
   * The override is called by the data-binding framework, not by this class. Nothing here caches
   * its result.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call. Its capacity of 1 matches the single dependency added
    // below, so callers that change the list don't affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The mapper from the androidx data-binding base adapters library is reported as a dependency,
    // so the framework can also consult it for layouts and tags that this mapper's tables don't
    // contain. A new instance is created each time.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * This resolves a binding for a layout whose root is a single view. It returns null for resource
   * ids missing from INTERNAL_LAYOUT_ID_LOOKUP. For a listed id, it either returns a binding or
   * throws: RuntimeException when the root view has no tag, and IllegalArgumentException from the
   * group method when the tag belongs to another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any resource id not listed in the static block. That is why
    // no constant uses 0 and why the check below treats 0 as "unknown". For example,
    // R.layout.activity_otp gives 23, and an unlisted id gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout skips the whole block and reaches the return null at the end. It doesn't
    // throw, so a missing layout shows up as a null binding, not an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the group is chosen, because every case compares against it.
      // Reading it here lets the null check below apply to all 111 layouts in one place.
      final Object tag = view.getTag();
      // A missing tag fails here with RuntimeException, before any case runs. A tag that is
      // present but wrong fails later, inside the group method, with IllegalArgumentException that
      // names the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      ViewDataBinding dataBinding;
      // each group method handles up to 50 consecutive layout ids
      int code = (localizedLayoutId - 1) / 50;
      // Worked example: layout_item_student_attendance has local number 75, so code = 74 / 50 = 1
      // and bindSecondGroup handles it. activity_add_attendance (1) gives 0 / 50 = 0.
      // layout_student_timeline_remarks_row (101) gives 100 / 50 = 2. Integer division truncates,
      // so each block of 50 shares one code.
      switch (code){
        case 0: dataBinding = bindFirstGroup(bindingComponent, view, localizedLayoutId, tag);
            break;
        case 1:
            dataBinding = bindSecondGroup(bindingComponent, view, localizedLayoutId, tag);
            break;
        case 2:
            dataBinding = bindThirdGroup(bindingComponent, view, localizedLayoutId, tag);
            break;
        // This is reached only for a code of 3 or more, meaning a local number above 150. The
        // highest current number is 111, so a larger constant needs a new branch here and a
        // matching group method.
        default:
            dataBinding = null;
      }
      // A group method returns null when it has no case for the number. That null is passed back
      // unchanged, the same result as an unknown layout.
      return dataBinding;
    }
    return null;
  }

  /**
   * Handles local numbers 1 to 50, one case per constant. Each case accepts exactly one tag
   * string: the resource name wrapped as "layout/<name>_0". On a match it constructs the paired
   * binding class, passing the component and the root view to its constructor. Any other tag
   * throws IllegalArgumentException, even another layout's valid tag.
   */
  private ViewDataBinding bindFirstGroup(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
      // Every case ends in either return or throw, so control never falls through into the next
      // case even though no case has a break. Each case body is wrapped in braces only to give it
      // its own scope.
      switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYADDATTENDANCE: {
              // The string literal is the receiver of equals, so a tag that is not a String
              // compares unequal and reaches the throw below. A tag that is a String with the
              // wrong text does the same. The "_0" suffix is part of the accepted value, so a tag
              // ending in any other suffix is rejected too.
              if ("layout/activity_add_attendance_0".equals(tag)) {
                  // Binding class names don't follow layout names. activity_add_attendance builds
                  // StaffSubjectFilterBinding, for example. This switch is the place to look up
                  // which class a given layout produces, and the place to change when a layout's
                  // binding class is renamed.
                  return new com.ss.schoolapp.binding.StaffSubjectFilterBinding(bindingComponent, view);
              }
              // Concatenation calls the tag's toString, so the message shows exactly what was
              // found. For example, passing an OTP screen's root with this layout's id gives "The
              // tag for activity_add_attendance is invalid. Received: layout/activity_otp_0",
              // which points at the mismatched layout id.
              throw new IllegalArgumentException("The tag for activity_add_attendance is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYADDATTENDANCEWORK: {
              if ("layout/activity_add_attendance_work_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.AddWorkBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_add_attendance_work is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYADDCAPTION: {
              if ("layout/activity_add_caption_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.TagBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_add_caption is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYADDHWCW: {
              if ("layout/activity_add_hw_cw_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.TabbedViewPagerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_add_hw_cw is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYADDREMARKS: {
              if ("layout/activity_add_remarks_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.RemarksBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_add_remarks is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYADDSTUDENT: {
              if ("layout/activity_add_student_0".equals(tag)) {
                  // Some cases build a class whose name ends in Impl and others don't. Each case
                  // must name exactly the class whose constructor takes (DataBindingComponent,
                  // View), with the suffix copied as it stands.
                  return new com.ss.schoolapp.binding.NewStudentBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_add_student is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYADMINDASHBOARD: {
              if ("layout/activity_admin_dashboard_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.MainFabMenuBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_admin_dashboard is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYAPPUSERS: {
              if ("layout/activity_app_users_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.RecyclerScreenBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_app_users is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYATTENDANCELIST: {
              if ("layout/activity_attendance_list_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.AttendanceListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_attendance_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCALENDAREVENT: {
              if ("layout/activity_calendar_event_0".equals(tag)) {
                  // activity_calendar_event pairs with CalendarBinding. activity_simple_calendar
                  // (local number 29) pairs with AttendanceBinding instead, so the calendar-like
                  // names don't map one-to-one onto the calendar layouts.
                  return new com.ss.schoolapp.binding.CalendarBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_calendar_event is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCALLUS: {
              if ("layout/activity_call_us_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.CallUsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_call_us is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCLASSFORUM: {
              if ("layout/activity_class_forum_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.ClassListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_class_forum is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCLASSTIMELINE: {
              if ("layout/activity_class_timeline_0".equals(tag)) {
                  // Here the class name does follow the layout name, ActivityClassTimelineBinding
                  // for activity_class_timeline. Only some cases in this method keep that pattern,
                  // so the pattern can't be assumed for the rest.
                  return new com.ss.schoolapp.binding.ActivityClassTimelineBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_class_timeline is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCOMMUNICATIONCALLSMS: {
              if ("layout/activity_communication_call__sms_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.FilterBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_communication_call__sms is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCONTACTUS: {
              if ("layout/activity_contact_us_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.ActivityContactUsBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCONVERSATION: {
              if ("layout/activity_conversation_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.ChatBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFULLSCREENIMAGE: {
              if ("layout/activity_full_screen_image_0".equals(tag)) {
                  // activity_full_screen_image builds ViewPagerToolbarBinding. The class named
                  // FullScreenImageBinding belongs to activity_full_screen_preview in the next
                  // case, and full_screen_image_view in bindSecondGroup builds
                  // ImageViewerScreenBinding. Keep these three pairings apart when editing.
                  return new com.ss.schoolapp.binding.ViewPagerToolbarBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_full_screen_image is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFULLSCREENPREVIEW: {
              if ("layout/activity_full_screen_preview_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.FullScreenImageBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_full_screen_preview is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYGENERATECLASSFORUM: {
              if ("layout/activity_generate_class_forum_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.ForumPostBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_generate_class_forum is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYHWCWREPORT: {
              if ("layout/activity_hw_cw_report_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.ListScreenBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_hw_cw_report is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMARKSENTRY: {
              if ("layout/activity_marks_entry_0".equals(tag)) {
                  // activity_marks_entry builds ToolbarProgressRecyclerBinding, while
                  // MarksEntryBinding is built for activity_student_marks (35). Two other
                  // similarly named classes, MarksEntryItemBinding and MarksEntryRowBindingImpl,
                  // belong to layout_item_marks_entry and layout_table_test_wise_marks_row.
                  return new com.ss.schoolapp.binding.ToolbarProgressRecyclerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_marks_entry is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMESSAGE: {
              if ("layout/activity_message_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.AppBarTabsPagerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYOTP: {
              if ("layout/activity_otp_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.OtpBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPHOTOTAGGING: {
              if ("layout/activity_photo_tagging_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.BackgroundRecyclerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_photo_tagging is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREMARKVIEW: {
              if ("layout/activity_remark_view_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.ActivityRemarkViewBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_remark_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSCHOOLSLOT: {
              if ("layout/activity_school_slot_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.ActivitySchoolSlotBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_school_slot is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSETTINGS: {
              if ("layout/activity_settings_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.SwitchesBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSIGNINSIGNUP: {
              if ("layout/activity_sign_in_sign_up_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.SignInSignUpBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_sign_in_sign_up is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSIMPLECALENDAR: {
              if ("layout/activity_simple_calendar_0".equals(tag)) {
                  // activity_simple_calendar builds AttendanceBinding. AttendanceListBinding,
                  // AttendanceUserItemBinding and AttendanceItemBinding belong to
                  // activity_attendance_list, layout_item_student_attendance and
                  // layout_titmetable_attendance respectively.
                  return new com.ss.schoolapp.binding.AttendanceBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_simple_calendar is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSPLASH: {
              if ("layout/activity_splash_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.WelcomeScreenBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSTUDENTATTENDANCE: {
              if ("layout/activity_student_attendance_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.ActivityStudentAttendanceBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_student_attendance is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSTUDENTDASHBOARD: {
              if ("layout/activity_student_dashboard_0".equals(tag)) {
                  // activity_student_dashboard builds TimelineFragmentBinding, and
                  // activity_student_profile (37) builds StudentTimelineBinding. Neither class
                  // name contains the layout's own words.
                  return new com.ss.schoolapp.binding.TimelineFragmentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_student_dashboard is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSTUDENTLIST: {
              if ("layout/activity_student_list_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.SwipeListScreenBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_student_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSTUDENTLISTOW: {
              if ("layout/activity_student_list_o_w_0".equals(tag)) {
                  // This is the "o_w" activity layout, paired with RecyclerNoDataBinding. Don't
                  // confuse it with layout_student_list_ow in bindSecondGroup, which builds
                  // StudentListItemBindingImpl.
                  return new com.ss.schoolapp.binding.RecyclerNoDataBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_student_list_o_w is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSTUDENTMARKS: {
              if ("layout/activity_student_marks_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.MarksEntryBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_student_marks is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSTUDENTONLINEHOMEWORKVIEW: {
              if ("layout/activity_student_online_homework_view_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.OnlineHomeworkViewBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_student_online_homework_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSTUDENTPROFILE: {
              if ("layout/activity_student_profile_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.StudentTimelineBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_student_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSTUDENTSUBMITONLINEHOMEWORK: {
              if ("layout/activity_student_submit_online_homework_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.OnlineHomeworkBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_student_submit_online_homework is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSTUDENTTAGGING: {
              if ("layout/activity_student_tagging_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.ActivityStudentTaggingBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_student_tagging is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTEACHERVIEW: {
              if ("layout/activity_teacher_view_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.ListWithStatesBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_teacher_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYUSERSELECTION: {
              if ("layout/activity_user_selection_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.UserTypeBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_user_selection is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVIDEOPLAYER: {
              if ("layout/activity_video_player_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.VideoPlayerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWEBVIEW: {
              if ("layout/activity_web_view_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.WebViewScreenBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWEBVIEWLOC: {
              if ("layout/activity_web_view_loc_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.ActivityWebViewLocBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_web_view_loc is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPICKVIDEO: {
              if ("layout/dialog_pick_video_0".equals(tag)) {
                  // dialog_pick_video builds AddYoutubeLinkBinding, and dialog_select_class builds
                  // ConfirmDialogBinding in the next case. The dialog layouts, like the
                  // activities, are paired purely by this switch.
                  return new com.ss.schoolapp.binding.AddYoutubeLinkBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_pick_video is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSELECTCLASS: {
              if ("layout/dialog_select_class_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.ConfirmDialogBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_select_class is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSELECTSTUDENT: {
              if ("layout/dialog_select_student_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.RecyclerToolbarTitleBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_select_student is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSUBMITATTENDANCE: {
              if ("layout/dialog_submit_attendance_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.SendNotificationBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_submit_attendance is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADDCWHW: {
              if ("layout/fragment_add_cw_hw_0".equals(tag)) {
                  return new com.ss.schoolapp.binding.AddHomeworkBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_add_cw_hw is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTITEMLIST: {
              if ("layout/fragment_item_list_0".equals(tag)) {
                  // This is the last case of the first block (50). Every constant from 1 to 50 has
                  // a case here, so any number the router sends to this method finds one.
                  return new com.ss.schoolapp.binding.ListProgressBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_item_list is invalid. Received: " + tag);
          }
      }
      // This is reached only when the method receives a number with no case above. A new constant
      // routed to this block needs a case here, or its views get a null binding from this return.
      return null;
  }

    /**
     * Handles local numbers 51 to 100, with the same tag-then-construct shape as bindFirstGroup.
     * For example, number 56 accepts only "layout/full_screen_image_view_0" and returns
     * ImageViewerScreenBinding. The same view arriving with number 58 would throw, naming
     * include_custom_toolbar.
     */
    private ViewDataBinding bindSecondGroup(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case  LAYOUT_FRAGMENTMARKSENTRYHEADER: {
                if ("layout/fragment_marks_entry_header_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.ExamFilterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_marks_entry_header is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMESSAGECHATS: {
                if ("layout/fragment_message_chats_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.FragmentMessageChatsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_message_chats is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMESSAGECONTACTS: {
                if ("layout/fragment_message_contacts_0".equals(tag)) {
                    // fragment_message_contacts builds RecyclerViewBindingImpl, while
                    // layout_recycler_view (87) builds RecyclerBinding. The two recycler-named
                    // classes belong to different layouts and aren't interchangeable.
                    return new com.ss.schoolapp.binding.RecyclerViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_message_contacts is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMESSAGEGROUP: {
                if ("layout/fragment_message_group_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.FragmentMessageGroupBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_message_group is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSTUDENTPROFILEPAGER: {
                if ("layout/fragment_student_profile_pager_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.ScrollableTableBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_student_profile_pager is invalid. Received: " + tag);
            }
            case  LAYOUT_FULLSCREENIMAGEVIEW: {
                if ("layout/full_screen_image_view_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.ImageViewerScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for full_screen_image_view is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDECOMPANYCLASSLAYOUT: {
                if ("layout/include_company_class_layout_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.CompanyClassLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for include_company_class_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDECUSTOMTOOLBAR: {
                if ("layout/include_custom_toolbar_0".equals(tag)) {
                    // include_custom_toolbar builds ConversationHeaderBinding. layout_toolbar in
                    // bindThirdGroup builds AppBarToolbarBinding, so the two toolbar layouts have
                    // unrelated binding classes.
                    return new com.ss.schoolapp.binding.ConversationHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for include_custom_toolbar is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTAPPUSERITEM: {
                if ("layout/layout_app_user_item_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.UserRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_app_user_item is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTBALLOONFAB: {
                if ("layout/layout_balloon_fab_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.FabMenuBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_balloon_fab is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCLASSROW: {
                if ("layout/layout_class_row_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.ClassNameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_class_row is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCONVERSATIONITEM: {
                if ("layout/layout_conversation_item_0".equals(tag)) {
                    // layout_conversation_item builds MessageItemBinding, whereas
                    // layout_message_item (78) builds LayoutMessageItemBindingImpl. The
                    // message-named class is not the one for the message-named layout.
                    return new com.ss.schoolapp.binding.MessageItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_conversation_item is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTDASHBOARDGRID: {
                if ("layout/layout_dashboard_grid_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.GridLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dashboard_grid is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTFAB: {
                if ("layout/layout_fab_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.FabBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_fab is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTHORIZONTALRECYCLERVIEW: {
                if ("layout/layout_horizontal_recycler_view_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.LayoutHorizontalRecyclerViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_horizontal_recycler_view is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTICONBUTTONROW: {
                if ("layout/layout_icon_button_row_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.IconButtonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_icon_button_row is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTITEMCWHW: {
                if ("layout/layout_item_cw_hw_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.SubjectItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_cw_hw is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTITEMDASHBOARDHEADER: {
                if ("layout/layout_item_dashboard_header_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.ItemHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_dashboard_header is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTITEMHWCWREPORT: {
                if ("layout/layout_item_hw_cw_report_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.CountSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_hw_cw_report is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTITEMHWCWREPORTDETAIL: {
                if ("layout/layout_item_hw_cw_report_detail_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.ClassSummaryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_hw_cw_report_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTITEMMARKSENTRY: {
                if ("layout/layout_item_marks_entry_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.MarksEntryItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_marks_entry is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTITEMRADIOROW: {
                if ("layout/layout_item_radio_row_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.CompanyItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_radio_row is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTITEMRADIOROWCLASS: {
                if ("layout/layout_item_radio_row_class_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.ClassItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_radio_row_class is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTITEMSTICKER: {
                if ("layout/layout_item_sticker_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.StickerItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_sticker is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTITEMSTUDENTATTENDANCE: {
                if ("layout/layout_item_student_attendance_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.AttendanceUserItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_student_attendance is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTLOGOUTDIALOG: {
                if ("layout/layout_logout_dialog_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.LogoutDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_logout_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTMEDIAROW: {
                if ("layout/layout_media_row_0".equals(tag)) {
                    // layout_media_row builds ClassForumItemBindingImpl. The timeline media row,
                    // layout_student_timeline_media_row (99), builds
                    // LayoutStudentTimelineMediaRowBinding instead.
                    return new com.ss.schoolapp.binding.ClassForumItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_media_row is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTMESSAGEITEM: {
                if ("layout/layout_message_item_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.LayoutMessageItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_message_item is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTNODATAFOUND: {
                if ("layout/layout_no_data_found_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.NoDataFoundBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_no_data_found is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTNOINTERNETCONNECTION: {
                if ("layout/layout_no_internet_connection_0".equals(tag)) {
                    // layout_no_internet_connection builds NoInternetConnectionBindingImpl. The
                    // next case, layout_on_internet_bottom, builds NoInternetBinding, so the
                    // shorter class name belongs to the "on_internet" layout.
                    return new com.ss.schoolapp.binding.NoInternetConnectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_no_internet_connection is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTONINTERNETBOTTOM: {
                if ("layout/layout_on_internet_bottom_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.NoInternetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_on_internet_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTONLINEHWREPORT: {
                if ("layout/layout_online_hw_report_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.OnlineHomeworkReportBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_online_hw_report is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPHOTOTAGGINGROW: {
                if ("layout/layout_photo_tagging_row_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.StudentSelectBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_photo_tagging_row is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPROFILETABLEROW: {
                if ("layout/layout_profile_table_row_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.TableRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_table_row is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPROGRESSBARBOTTOM: {
                if ("layout/layout_progress_bar_bottom_0".equals(tag)) {
                    // layout_progress_bar_bottom builds ProgressBinding, and
                    // layout_progress_bar_center builds ProgressBarBinding in the next case. The
                    // class names differ by one word, so check both when editing either.
                    return new com.ss.schoolapp.binding.ProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_progress_bar_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPROGRESSBARCENTER: {
                if ("layout/layout_progress_bar_center_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.ProgressBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_progress_bar_center is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTRECYCLERVIEW: {
                if ("layout/layout_recycler_view_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.RecyclerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_recycler_view is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSLOT: {
                if ("layout/layout_slot_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.SlotItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_slot is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSTUDENTGRIDITEM: {
                if ("layout/layout_student_grid_item_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.LayoutStudentGridItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_student_grid_item is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSTUDENTLISTOW: {
                if ("layout/layout_student_list_ow_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.StudentListItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_student_list_ow is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSTUDENTROW: {
                if ("layout/layout_student_row_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.LayoutStudentRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_student_row is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSTUDENTTIMELINEATTENDANCEROW: {
                if ("layout/layout_student_timeline_attendance_row_0".equals(tag)) {
                    // layout_student_timeline_attendance_row builds TimelineItemBindingImpl. This
                    // timeline group mixes classes named after the layout with unrelated names
                    // such as TimelineVerifyBinding and TimelineNoticeBinding.
                    return new com.ss.schoolapp.binding.TimelineItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_student_timeline_attendance_row is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSTUDENTTIMELINECALENDERROW: {
                if ("layout/layout_student_timeline_calender_row_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.LayoutStudentTimelineCalenderRowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_student_timeline_calender_row is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSTUDENTTIMELINECWHWROW: {
                if ("layout/layout_student_timeline_cw_hw_row_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.TimelineVerifyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_student_timeline_cw_hw_row is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSTUDENTTIMELINECWROW: {
                if ("layout/layout_student_timeline_cw_row_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.LayoutStudentTimelineCwRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_student_timeline_cw_row is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSTUDENTTIMELINEDATESEPARATEROW: {
                if ("layout/layout_student_timeline_date_separate_row_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.TimelineDateSeparatorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_student_timeline_date_separate_row is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSTUDENTTIMELINEGALLERYROW: {
                if ("layout/layout_student_timeline_gallery_row_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.LayoutStudentTimelineGalleryRowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_student_timeline_gallery_row is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSTUDENTTIMELINEIMAGEROW: {
                if ("layout/layout_student_timeline_image_row_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.LayoutStudentTimelineImageRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_student_timeline_image_row is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSTUDENTTIMELINEMEDIAROW: {
                if ("layout/layout_student_timeline_media_row_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.LayoutStudentTimelineMediaRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_student_timeline_media_row is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSTUDENTTIMELINENOTICEROW: {
                if ("layout/layout_student_timeline_notice_row_0".equals(tag)) {
                    // This is the last case of the second block (100). Every constant from 51 to
                    // 100 has a case in this method.
                    return new com.ss.schoolapp.binding.TimelineNoticeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_student_timeline_notice_row is invalid. Received: " + tag);
            }
        }
        // As in bindFirstGroup, this is reached only for a number without a case here. A new
        // constant between 51 and 100 must add its case above.
        return null;
    }

    /**
     * Handles local numbers 101 to 111, in the third block of 50. There is room for constants up
     * to 150 before getDataBinder's default branch would start returning null. For example, number
     * 110 accepts only "layout/layout_titmetable_attendance_0" and builds AttendanceItemBinding.
     */
    private ViewDataBinding bindThirdGroup(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            case LAYOUT_LAYOUTSTUDENTTIMELINEREMARKSROW: {
                if ("layout/layout_student_timeline_remarks_row_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.LayoutStudentTimelineRemarksRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_student_timeline_remarks_row is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSTUDENTTIMELINETESTSCHEDULEDROW: {
                if ("layout/layout_student_timeline_test_scheduled_row_0".equals(tag)) {
                    // layout_student_timeline_test_scheduled_row builds TimelineTestMarksBinding.
                    // Its tag still uses the layout's name, so the tag and the class name don't
                    // share wording.
                    return new com.ss.schoolapp.binding.TimelineTestMarksBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_student_timeline_test_scheduled_row is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTTABLESUBJECTMARKS: {
                if ("layout/layout_table_subject_marks_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.LayoutTableSubjectMarksBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_table_subject_marks is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTTABLETESTWISEMARKS: {
                if ("layout/layout_table_test_wise_marks_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.LayoutTableTestWiseMarksBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_table_test_wise_marks is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTTABLETESTWISEMARKSROW: {
                if ("layout/layout_table_test_wise_marks_row_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.MarksEntryRowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_table_test_wise_marks_row is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTTABLETESTWISEMARKSTOTAL: {
                if ("layout/layout_table_test_wise_marks_total_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.MarksTotalBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_table_test_wise_marks_total is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTTIMELINEDAYSCHOOLWORK: {
                if ("layout/layout_timeline_day_school_work_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.TimelineSlotBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_timeline_day_school_work is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTTIMELINEROW: {
                if ("layout/layout_timeline_row_0".equals(tag)) {
                    // layout_timeline_row builds TimelineImageBinding, and
                    // layout_timeline_day_school_work in the previous case builds
                    // TimelineSlotBinding.
                    return new com.ss.schoolapp.binding.TimelineImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_timeline_row is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTTIMETABLESTUDENT: {
                if ("layout/layout_timetable_student_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.TimetableStudentItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_timetable_student is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTTITMETABLEATTENDANCE: {
                if ("layout/layout_titmetable_attendance_0".equals(tag)) {
                    // The tag literal and the error message keep the titmetable spelling of the
                    // resource. They must match the R.layout field and the LayoutTagLookup key
                    // exactly, or a correctly tagged view would be rejected.
                    return new com.ss.schoolapp.binding.AttendanceItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_titmetable_attendance is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTTOOLBAR: {
                if ("layout/layout_toolbar_0".equals(tag)) {
                    return new com.ss.schoolapp.binding.AppBarToolbarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
            }
        }
        // As in the other group methods, this is reached only for a number without a case in this
        // method.
        return null;
    }

  /**
   * This overload handles layouts whose root is several views, identified by the tag on the first
   * view. It returns null for a null or empty array and for resource ids not in the table. For a
   * listed id it throws RuntimeException when views[0] has no tag; otherwise it returns null,
   * because no group method is called on this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The null and length checks come before views[0] is read. A null array returns null, not a
    // NullPointerException, and an empty one returns null, not an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other elements of the array aren't read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a view tag back into an R.layout id. For example, "layout/layout_fab_0" gives
   * R.layout.layout_fab, while "layout/layout_fab_1" or any unlisted string gives 0. 0 is the same
   * "not found" value the resource-id lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before LayoutTagLookup is touched. The nested class and its map are
    // therefore not initialized for null input.
    if (tag == null) {
      return 0;
    }
    // The first reference to LayoutTagLookup triggers its static initializer. This is where its
    // map of 111 tags is built, once, on the first lookup with a non-null tag.
    Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
    // The map returns null for an unknown tag, and unboxing null would throw NullPointerException.
    // So the null case is turned into 0 first, and only a found Integer is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holding the tag map in its own nested class means its 111 string keys are built only when
   * getLayoutId first needs them. Loading DataBinderMapperImpl and calling getDataBinder alone
   * never builds them.
   */
  private static class LayoutTagLookup {

    /**
     * The map is keyed by the full tag string, including the "layout/" prefix and "_0" suffix. A
     * capacity of 111 rounds up to 128 buckets; at the default load factor of 0.75, the table
     * doubles to 256 buckets when the 97th entry is inserted.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(111);

    static {
      // Each key must equal, character for character, the literal compared in the matching group
      // case. If one side changes and the other doesn't, getLayoutId still returns an id, but
      // getDataBinder then throws IllegalArgumentException for views carrying that tag.
      layoutIdsByTag.put("layout/activity_add_attendance_0", R.layout.activity_add_attendance);
      layoutIdsByTag.put("layout/activity_add_attendance_work_0", R.layout.activity_add_attendance_work);
      layoutIdsByTag.put("layout/activity_add_caption_0", R.layout.activity_add_caption);
      layoutIdsByTag.put("layout/activity_add_hw_cw_0", R.layout.activity_add_hw_cw);
      layoutIdsByTag.put("layout/activity_add_remarks_0", R.layout.activity_add_remarks);
      layoutIdsByTag.put("layout/activity_add_student_0", R.layout.activity_add_student);
      layoutIdsByTag.put("layout/activity_admin_dashboard_0", R.layout.activity_admin_dashboard);
      layoutIdsByTag.put("layout/activity_app_users_0", R.layout.activity_app_users);
      layoutIdsByTag.put("layout/activity_attendance_list_0", R.layout.activity_attendance_list);
      layoutIdsByTag.put("layout/activity_calendar_event_0", R.layout.activity_calendar_event);
      layoutIdsByTag.put("layout/activity_call_us_0", R.layout.activity_call_us);
      layoutIdsByTag.put("layout/activity_class_forum_0", R.layout.activity_class_forum);
      layoutIdsByTag.put("layout/activity_class_timeline_0", R.layout.activity_class_timeline);
      // The double underscore is kept in the key so that it equals the tag tested in
      // bindFirstGroup's activity_communication_call__sms case.
      layoutIdsByTag.put("layout/activity_communication_call__sms_0", R.layout.activity_communication_call__sms);
      layoutIdsByTag.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      layoutIdsByTag.put("layout/activity_conversation_0", R.layout.activity_conversation);
      layoutIdsByTag.put("layout/activity_full_screen_image_0", R.layout.activity_full_screen_image);
      layoutIdsByTag.put("layout/activity_full_screen_preview_0", R.layout.activity_full_screen_preview);
      layoutIdsByTag.put("layout/activity_generate_class_forum_0", R.layout.activity_generate_class_forum);
      layoutIdsByTag.put("layout/activity_hw_cw_report_0", R.layout.activity_hw_cw_report);
      layoutIdsByTag.put("layout/activity_marks_entry_0", R.layout.activity_marks_entry);
      layoutIdsByTag.put("layout/activity_message_0", R.layout.activity_message);
      layoutIdsByTag.put("layout/activity_otp_0", R.layout.activity_otp);
      layoutIdsByTag.put("layout/activity_photo_tagging_0", R.layout.activity_photo_tagging);
      layoutIdsByTag.put("layout/activity_remark_view_0", R.layout.activity_remark_view);
      layoutIdsByTag.put("layout/activity_school_slot_0", R.layout.activity_school_slot);
      layoutIdsByTag.put("layout/activity_settings_0", R.layout.activity_settings);
      layoutIdsByTag.put("layout/activity_sign_in_sign_up_0", R.layout.activity_sign_in_sign_up);
      layoutIdsByTag.put("layout/activity_simple_calendar_0", R.layout.activity_simple_calendar);
      layoutIdsByTag.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutIdsByTag.put("layout/activity_student_attendance_0", R.layout.activity_student_attendance);
      layoutIdsByTag.put("layout/activity_student_dashboard_0", R.layout.activity_student_dashboard);
      layoutIdsByTag.put("layout/activity_student_list_0", R.layout.activity_student_list);
      // This key and "layout/layout_student_list_ow_0" further down belong to two different
      // resources. Each maps to its own R.layout field, so a swapped value here would send the tag
      // to the wrong layout id.
      layoutIdsByTag.put("layout/activity_student_list_o_w_0", R.layout.activity_student_list_o_w);
      layoutIdsByTag.put("layout/activity_student_marks_0", R.layout.activity_student_marks);
      layoutIdsByTag.put("layout/activity_student_online_homework_view_0", R.layout.activity_student_online_homework_view);
      layoutIdsByTag.put("layout/activity_student_profile_0", R.layout.activity_student_profile);
      layoutIdsByTag.put("layout/activity_student_submit_online_homework_0", R.layout.activity_student_submit_online_homework);
      layoutIdsByTag.put("layout/activity_student_tagging_0", R.layout.activity_student_tagging);
      layoutIdsByTag.put("layout/activity_teacher_view_0", R.layout.activity_teacher_view);
      layoutIdsByTag.put("layout/activity_user_selection_0", R.layout.activity_user_selection);
      layoutIdsByTag.put("layout/activity_video_player_0", R.layout.activity_video_player);
      layoutIdsByTag.put("layout/activity_web_view_0", R.layout.activity_web_view);
      layoutIdsByTag.put("layout/activity_web_view_loc_0", R.layout.activity_web_view_loc);
      layoutIdsByTag.put("layout/dialog_pick_video_0", R.layout.dialog_pick_video);
      layoutIdsByTag.put("layout/dialog_select_class_0", R.layout.dialog_select_class);
      layoutIdsByTag.put("layout/dialog_select_student_0", R.layout.dialog_select_student);
      layoutIdsByTag.put("layout/dialog_submit_attendance_0", R.layout.dialog_submit_attendance);
      layoutIdsByTag.put("layout/fragment_add_cw_hw_0", R.layout.fragment_add_cw_hw);
      layoutIdsByTag.put("layout/fragment_item_list_0", R.layout.fragment_item_list);
      layoutIdsByTag.put("layout/fragment_marks_entry_header_0", R.layout.fragment_marks_entry_header);
      layoutIdsByTag.put("layout/fragment_message_chats_0", R.layout.fragment_message_chats);
      layoutIdsByTag.put("layout/fragment_message_contacts_0", R.layout.fragment_message_contacts);
      layoutIdsByTag.put("layout/fragment_message_group_0", R.layout.fragment_message_group);
      layoutIdsByTag.put("layout/fragment_student_profile_pager_0", R.layout.fragment_student_profile_pager);
      layoutIdsByTag.put("layout/full_screen_image_view_0", R.layout.full_screen_image_view);
      layoutIdsByTag.put("layout/include_company_class_layout_0", R.layout.include_company_class_layout);
      layoutIdsByTag.put("layout/include_custom_toolbar_0", R.layout.include_custom_toolbar);
      layoutIdsByTag.put("layout/layout_app_user_item_0", R.layout.layout_app_user_item);
      layoutIdsByTag.put("layout/layout_balloon_fab_0", R.layout.layout_balloon_fab);
      layoutIdsByTag.put("layout/layout_class_row_0", R.layout.layout_class_row);
      layoutIdsByTag.put("layout/layout_conversation_item_0", R.layout.layout_conversation_item);
      layoutIdsByTag.put("layout/layout_dashboard_grid_0", R.layout.layout_dashboard_grid);
      layoutIdsByTag.put("layout/layout_fab_0", R.layout.layout_fab);
      layoutIdsByTag.put("layout/layout_horizontal_recycler_view_0", R.layout.layout_horizontal_recycler_view);
      layoutIdsByTag.put("layout/layout_icon_button_row_0", R.layout.layout_icon_button_row);
      layoutIdsByTag.put("layout/layout_item_cw_hw_0", R.layout.layout_item_cw_hw);
      layoutIdsByTag.put("layout/layout_item_dashboard_header_0", R.layout.layout_item_dashboard_header);
      layoutIdsByTag.put("layout/layout_item_hw_cw_report_0", R.layout.layout_item_hw_cw_report);
      layoutIdsByTag.put("layout/layout_item_hw_cw_report_detail_0", R.layout.layout_item_hw_cw_report_detail);
      layoutIdsByTag.put("layout/layout_item_marks_entry_0", R.layout.layout_item_marks_entry);
      layoutIdsByTag.put("layout/layout_item_radio_row_0", R.layout.layout_item_radio_row);
      layoutIdsByTag.put("layout/layout_item_radio_row_class_0", R.layout.layout_item_radio_row_class);
      layoutIdsByTag.put("layout/layout_item_sticker_0", R.layout.layout_item_sticker);
      layoutIdsByTag.put("layout/layout_item_student_attendance_0", R.layout.layout_item_student_attendance);
      layoutIdsByTag.put("layout/layout_logout_dialog_0", R.layout.layout_logout_dialog);
      layoutIdsByTag.put("layout/layout_media_row_0", R.layout.layout_media_row);
      layoutIdsByTag.put("layout/layout_message_item_0", R.layout.layout_message_item);
      layoutIdsByTag.put("layout/layout_no_data_found_0", R.layout.layout_no_data_found);
      layoutIdsByTag.put("layout/layout_no_internet_connection_0", R.layout.layout_no_internet_connection);
      layoutIdsByTag.put("layout/layout_on_internet_bottom_0", R.layout.layout_on_internet_bottom);
      layoutIdsByTag.put("layout/layout_online_hw_report_0", R.layout.layout_online_hw_report);
      layoutIdsByTag.put("layout/layout_photo_tagging_row_0", R.layout.layout_photo_tagging_row);
      layoutIdsByTag.put("layout/layout_profile_table_row_0", R.layout.layout_profile_table_row);
      layoutIdsByTag.put("layout/layout_progress_bar_bottom_0", R.layout.layout_progress_bar_bottom);
      layoutIdsByTag.put("layout/layout_progress_bar_center_0", R.layout.layout_progress_bar_center);
      layoutIdsByTag.put("layout/layout_recycler_view_0", R.layout.layout_recycler_view);
      layoutIdsByTag.put("layout/layout_slot_0", R.layout.layout_slot);
      layoutIdsByTag.put("layout/layout_student_grid_item_0", R.layout.layout_student_grid_item);
      layoutIdsByTag.put("layout/layout_student_list_ow_0", R.layout.layout_student_list_ow);
      layoutIdsByTag.put("layout/layout_student_row_0", R.layout.layout_student_row);
      layoutIdsByTag.put("layout/layout_student_timeline_attendance_row_0", R.layout.layout_student_timeline_attendance_row);
      layoutIdsByTag.put("layout/layout_student_timeline_calender_row_0", R.layout.layout_student_timeline_calender_row);
      layoutIdsByTag.put("layout/layout_student_timeline_cw_hw_row_0", R.layout.layout_student_timeline_cw_hw_row);
      layoutIdsByTag.put("layout/layout_student_timeline_cw_row_0", R.layout.layout_student_timeline_cw_row);
      layoutIdsByTag.put("layout/layout_student_timeline_date_separate_row_0", R.layout.layout_student_timeline_date_separate_row);
      layoutIdsByTag.put("layout/layout_student_timeline_gallery_row_0", R.layout.layout_student_timeline_gallery_row);
      layoutIdsByTag.put("layout/layout_student_timeline_image_row_0", R.layout.layout_student_timeline_image_row);
      layoutIdsByTag.put("layout/layout_student_timeline_media_row_0", R.layout.layout_student_timeline_media_row);
      layoutIdsByTag.put("layout/layout_student_timeline_notice_row_0", R.layout.layout_student_timeline_notice_row);
      layoutIdsByTag.put("layout/layout_student_timeline_remarks_row_0", R.layout.layout_student_timeline_remarks_row);
      layoutIdsByTag.put("layout/layout_student_timeline_test_scheduled_row_0", R.layout.layout_student_timeline_test_scheduled_row);
      layoutIdsByTag.put("layout/layout_table_subject_marks_0", R.layout.layout_table_subject_marks);
      layoutIdsByTag.put("layout/layout_table_test_wise_marks_0", R.layout.layout_table_test_wise_marks);
      layoutIdsByTag.put("layout/layout_table_test_wise_marks_row_0", R.layout.layout_table_test_wise_marks_row);
      layoutIdsByTag.put("layout/layout_table_test_wise_marks_total_0", R.layout.layout_table_test_wise_marks_total);
      layoutIdsByTag.put("layout/layout_timeline_day_school_work_0", R.layout.layout_timeline_day_school_work);
      layoutIdsByTag.put("layout/layout_timeline_row_0", R.layout.layout_timeline_row);
      layoutIdsByTag.put("layout/layout_timetable_student_0", R.layout.layout_timetable_student);
      // The titmetable spelling here matches the bindThirdGroup case and the R.layout field. A
      // lookup that spells it "timetable" finds no entry and returns 0.
      layoutIdsByTag.put("layout/layout_titmetable_attendance_0", R.layout.layout_titmetable_attendance);
      // This is the last of 111 entries, one for each entry of INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // added there without a key here can be bound by getDataBinder but returns 0 from
      // getLayoutId.
      layoutIdsByTag.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
    }
  }
}
