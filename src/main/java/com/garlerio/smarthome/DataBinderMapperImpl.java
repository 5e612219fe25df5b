/*
 * Maps layout resource values to data-binding classes for this package's layouts, and answers the
 * reverse lookups the data binding library asks of a DataBinderMapper. getDataBinder first turns
 * an R.layout value into a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP. It then reads the
 * root view's tag and passes both to one of three createBindingGroup methods, chosen by which
 * block of 50 the id falls in; that method checks the tag against one expected string and
 * constructs the paired binding class. getLayoutId goes the other way, from tag string to R.layout
 * value, via InnerLayoutIdLookup, and convertBrIdToString resolves variable ids through
 * InnerBrLookup. A layout is listed in four places: its constant, its lookup entry, its switch
 * case with the tag string, and its tag key, so all four must be edited together.
 */
package com.garlerio.smarthome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.DebugFragmentBinding;
import app.databinding.MainBinding2;
import app.databinding.StatisticsBindingImpl;
import app.databinding.DebugInputBindingImpl;
import app.databinding.WelteTiaBinding2;
import app.databinding.DebugWidgetsBindingImpl;
import app.databinding.DeviceRegistrationDialogBinding;
import app.databinding.FloorPlanOptionsBinding2;
import app.databinding.FloorPlanTutorialDialogBinding2;
import app.databinding.ZenmeTecHelpBinding2;
import app.databinding.ZenmeTecNotSupportedBinding;
import app.databinding.GroupingDialogBinding2;
import app.databinding.IconPickerBinding2;
import app.databinding.LoginHelpDialogBindingImpl;
import app.databinding.LoginPasswordHelpDialogBinding;
import app.databinding.LoginUsernameHelpDialogBinding2;
import app.databinding.RemoteSettingsDialogBinding2;
import app.databinding.RoomDetailsOptionsBindingImpl;
import app.databinding.StatisticsLoginHelpBinding;
import app.databinding.WebGuiButtonHelpDialogBindingImpl;
import app.databinding.ConsentOverviewBindingImpl;
import app.databinding.ConsentSettingsFragmentBinding;
import app.databinding.ConsentSettingsDetailBindingImpl;
import app.databinding.DashboardFragmentBinding;
import app.databinding.SwipeRefreshToolbarBinding;
import app.databinding.HeatRegulatorBinding;
import app.databinding.LampBinding2;
import app.databinding.DeviceListFragmentBinding;
import app.databinding.PlugBinding2;
import app.databinding.RadiatorBinding2;
import app.databinding.EditDeviceBinding2;
import app.databinding.FloorEditBinding2;
import app.databinding.EditLampPresetBinding2;
import app.databinding.EditRoomBindingImpl;
import app.databinding.FloorPlanFragmentBinding;
import app.databinding.FloorPlanTutorialBindingImpl;
import app.databinding.FloorPlanTutorialPageBinding2;
import app.databinding.ZenmeTecBinding;
import app.databinding.FritzWebInterfaceBinding;
import app.databinding.InitialSetupBinding2;
import app.databinding.LoginFragmentBinding;
import app.databinding.PictureSelectionBinding2;
import app.databinding.RemoteConfigBinding2;
import app.databinding.RoomDetailsBinding2;
import app.databinding.SelectDevicesBinding2;
import app.databinding.ZallaZoBinding;
import app.databinding.SelectFloorBindingImpl;
import app.databinding.SelectRoomFragmentBinding;
import app.databinding.SettingsBinding2;
import app.databinding.StatisticsButtonBinding2;
import app.databinding.StatisticsFragmentBinding;
import app.databinding.StatisticsPlugBinding2;
import app.databinding.StatisticsPowerBinding2;
import app.databinding.StatisticsRadiatorBinding;
import app.databinding.StatisticsTemperatureAndHumidityFragmentBinding;
import app.databinding.WebViewBinding2;
import app.databinding.WifiCheckBinding2;
import app.databinding.RoomTitleBinding;
import app.databinding.ColorItemBinding;
import app.databinding.ItemDetailBinding;
import app.databinding.MorphCardBinding3;
import app.databinding.MorphCardBinding4;
import app.databinding.FavoriteCardBinding4;
import app.databinding.ListItemActionBinding;
import app.databinding.ItemFavoriteDashboardLampBinding;
import app.databinding.ColorSwitchCardBinding;
import app.databinding.FavoriteCardBinding;
import app.databinding.FavoriteCardBinding2;
import app.databinding.FavoriteCardBinding3;
import app.databinding.ItemFavoriteDashboardUnknownBinding;
import app.databinding.DeviceItemBinding;
import app.databinding.ActionRowBinding;
import app.databinding.TextInputBinding;
import app.databinding.ItemFloorplanRoomBinding;
import app.databinding.GradientCardBinding;
import app.databinding.ZenmeTecItemBinding;
import app.databinding.ListItemHeaderBinding;
import app.databinding.ItemIconPickerBinding;
import app.databinding.MorphCardBinding5;
import app.databinding.IconRowBinding;
import app.databinding.ItemCardBinding;
import app.databinding.ItemSelectDevicesListBinding;
import app.databinding.ItemSelectFloorPlanItemBinding;
import app.databinding.ColorSheetBinding;
import app.databinding.TitleSubtitleBinding;
import app.databinding.ConsentSettingBinding;
import app.databinding.LayoutDefaultToolbarBinding;
import app.databinding.HintTitleBinding;
import app.databinding.BrightnessSliderBinding;
import app.databinding.ItemTitleBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.SocketBinding2;
import app.databinding.DeviceStateBindingImpl;
import app.databinding.RoomTileBinding;
import app.databinding.LayoutEditToolbarBinding;
import app.databinding.LayoutEmptyStateBinding;
import app.databinding.SingleLayoutBinding;
import app.databinding.SellaVelBinding;
import app.databinding.MorphViewBinding2;
import app.databinding.LayoutGenericToolbarBinding;
import app.databinding.EditDeviceNameBinding;
import app.databinding.RecyclerViewLayoutBinding;
import app.databinding.LoadingIndicatorBinding;
import app.databinding.DeviceNameBinding;
import app.databinding.RetryLayoutBinding;
import app.databinding.EmptyStateBindingImpl;
import app.databinding.MorphSwitchBinding3;
import app.databinding.LayoutValPresenterBigBinding;
import app.databinding.LayoutValPresenterSmallBinding;
import app.databinding.ItemRowBinding;
import app.databinding.MorphCardBinding2;
import app.databinding.AddItemNameBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run without gaps from 1 to 112, in the same order as the puts in the static block
   * and the cases in the createBindingGroup methods. Zero is never used as an id because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of these
   * layouts". Any new constant must therefore be positive and unique.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSTATISTICS = 2;

  private static final int LAYOUT_DIALOGDEBUG = 3;

  private static final int LAYOUT_DIALOGDEBUGINPUT = 4;

  private static final int LAYOUT_DIALOGDEBUGREMOTE = 5;

  private static final int LAYOUT_DIALOGDEBUGWIDGETS = 6;

  private static final int LAYOUT_DIALOGDEVICEREGISTRATION = 7;

  private static final int LAYOUT_DIALOGFLOORPLANOPTIONS = 8;

  private static final int LAYOUT_DIALOGFLOORPLANTUTORIAL = 9;

  private static final int LAYOUT_DIALOGFRITZBOXSCANHELP = 10;

  private static final int LAYOUT_DIALOGFRITZBOXSCANNOTSUPPORTED = 11;

  private static final int LAYOUT_DIALOGGROUPING = 12;

  private static final int LAYOUT_DIALOGICONPICKER = 13;

  private static final int LAYOUT_DIALOGLOGINHELP = 14;

  private static final int LAYOUT_DIALOGLOGINPASSWORDHELP = 15;

  private static final int LAYOUT_DIALOGLOGINUSERNAMEHELP = 16;

  private static final int LAYOUT_DIALOGREMOTESETTINGS = 17;

  private static final int LAYOUT_DIALOGROOMDETAILSOPTIONS = 18;

  private static final int LAYOUT_DIALOGSTATISTICSHELP = 19;

  private static final int LAYOUT_DIALOGWEBGUIBUTTONHELP = 20;

  private static final int LAYOUT_FRAGMENTCONSENTOVERVIEW = 21;

  private static final int LAYOUT_FRAGMENTCONSENTSETTINGS = 22;

  private static final int LAYOUT_FRAGMENTCONSENTSETTINGSDETAIL = 23;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 24;

  /**
   * Id 25 pairs with fragment_device, and (25 - 1) / 50 = 0 sends it to createBindingGroup1. Each
   * constant's value alone decides which creation method must hold its case.
   */
  private static final int LAYOUT_FRAGMENTDEVICE = 25;

  private static final int LAYOUT_FRAGMENTDEVICEBUTTON = 26;

  private static final int LAYOUT_FRAGMENTDEVICELAMP = 27;

  private static final int LAYOUT_FRAGMENTDEVICELIST = 28;

  private static final int LAYOUT_FRAGMENTDEVICEPLUG = 29;

  private static final int LAYOUT_FRAGMENTDEVICERADIATOR = 30;

  private static final int LAYOUT_FRAGMENTEDITDEVICE = 31;

  private static final int LAYOUT_FRAGMENTEDITFLOORS = 32;

  private static final int LAYOUT_FRAGMENTEDITLAMPPRESET = 33;

  private static final int LAYOUT_FRAGMENTEDITROOM = 34;

  private static final int LAYOUT_FRAGMENTFLOORPLAN = 35;

  private static final int LAYOUT_FRAGMENTFLOORPLANTUTORIAL = 36;

  private static final int LAYOUT_FRAGMENTFLOORPLANTUTORIALPAGE = 37;

  private static final int LAYOUT_FRAGMENTFRITZBOXSCAN = 38;

  private static final int LAYOUT_FRAGMENTFRITZWEBINTERFACE = 39;

  private static final int LAYOUT_FRAGMENTINITIALSETUP = 40;

  private static final int LAYOUT_FRAGMENTLOGIN = 41;

  private static final int LAYOUT_FRAGMENTPICTURESELECTION = 42;

  private static final int LAYOUT_FRAGMENTREMOTECONFIG = 43;

  private static final int LAYOUT_FRAGMENTROOMDETAILS = 44;

  private static final int LAYOUT_FRAGMENTSELECTDEVICES = 45;

  private static final int LAYOUT_FRAGMENTSELECTFAVORITESTILE = 46;

  private static final int LAYOUT_FRAGMENTSELECTFLOOR = 47;

  private static final int LAYOUT_FRAGMENTSELECTROOM = 48;

  private static final int LAYOUT_FRAGMENTSETTINGS = 49;

  /**
   * 50 is the highest id routed to createBindingGroup1, since (50 - 1) / 50 = 0. Inserting a
   * constant before this point shifts every later value by one, which can move a layout across a
   * group boundary, so its case would have to move to the other createBindingGroup method as well.
   */
  private static final int LAYOUT_FRAGMENTSTATISTICSBUTTON = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1, so getDataBinder routes it to
   * createBindingGroup2, and that is where its case is written.
   */
  private static final int LAYOUT_FRAGMENTSTATISTICSCONSUMPTION = 51;

  private static final int LAYOUT_FRAGMENTSTATISTICSPLUG = 52;

  private static final int LAYOUT_FRAGMENTSTATISTICSPOWER = 53;

  private static final int LAYOUT_FRAGMENTSTATISTICSRADIATOR = 54;

  private static final int LAYOUT_FRAGMENTSTATISTICSTEMPERATUREANDHUMIDITY = 55;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 56;

  private static final int LAYOUT_FRAGMENTWIFICHECK = 57;

  private static final int LAYOUT_ITEMCATEGORYHEADERICONPICKER = 58;

  private static final int LAYOUT_ITEMCOLOR = 59;

  private static final int LAYOUT_ITEMDEBUG = 60;

  private static final int LAYOUT_ITEMDEVICELIST = 61;

  private static final int LAYOUT_ITEMEMPTYTILE = 62;

  private static final int LAYOUT_ITEMFAVORITEDASHBOARDBUTTON = 63;

  private static final int LAYOUT_ITEMFAVORITEDASHBOARDHEADER = 64;

  private static final int LAYOUT_ITEMFAVORITEDASHBOARDLAMP = 65;

  private static final int LAYOUT_ITEMFAVORITEDASHBOARDLAMPBIG = 66;

  private static final int LAYOUT_ITEMFAVORITEDASHBOARDLAMPSMALL = 67;

  private static final int LAYOUT_ITEMFAVORITEDASHBOARDPLUG = 68;

  private static final int LAYOUT_ITEMFAVORITEDASHBOARDRADIATOR = 69;

  private static final int LAYOUT_ITEMFAVORITEDASHBOARDUNKNOWN = 70;

  private static final int LAYOUT_ITEMFAVORITETILESELECTION = 71;

  private static final int LAYOUT_ITEMFILTERPANEL = 72;

  private static final int LAYOUT_ITEMFLOOREDIT = 73;

  private static final int LAYOUT_ITEMFLOORPLANROOM = 74;

  private static final int LAYOUT_ITEMFLOORPLANTILESELECTION = 75;

  private static final int LAYOUT_ITEMFRITZBOXSCAN = 76;

  private static final int LAYOUT_ITEMGROUPING = 77;

  private static final int LAYOUT_ITEMICONPICKER = 78;

  private static final int LAYOUT_ITEMICONPICKERACTIVE = 79;

  private static final int LAYOUT_ITEMNEWPRESET = 80;

  private static final int LAYOUT_ITEMPRESET = 81;

  private static final int LAYOUT_ITEMSELECTDEVICESLIST = 82;

  private static final int LAYOUT_ITEMSELECTFLOORPLANITEM = 83;

  private static final int LAYOUT_LAYOUTCOLORS = 84;

  private static final int LAYOUT_LAYOUTCONSENTOVERVIEWSECTION = 85;

  private static final int LAYOUT_LAYOUTCONSENTSETTINGITEM = 86;

  private static final int LAYOUT_LAYOUTDEFAULTTOOLBAR = 87;

  private static final int LAYOUT_LAYOUTDEVICEHINT = 88;

  private static final int LAYOUT_LAYOUTDEVICELEVELCONTROL = 89;

  private static final int LAYOUT_LAYOUTDEVICELISTDIVIDER = 90;

  private static final int LAYOUT_LAYOUTDEVICELISTEMPTYSTATE = 91;

  private static final int LAYOUT_LAYOUTDEVICESIMPLEONOFF = 92;

  private static final int LAYOUT_LAYOUTDEVICESTATE = 93;

  private static final int LAYOUT_LAYOUTEDITROOMTILE = 94;

  private static final int LAYOUT_LAYOUTEDITTOOLBAR = 95;

  private static final int LAYOUT_LAYOUTEMPTYSTATE = 96;

  private static final int LAYOUT_LAYOUTFAVORITEDRAGOVERLAY = 97;

  private static final int LAYOUT_LAYOUTFLOORPLANTOOLBAR = 98;

  /**
   * The static block pairs this constant with R.layout.layout_telbevia_list_divider, and its case
   * in createBindingGroup2 checks for that layout's tag. The code finds the layout only through
   * that pairing, not through the constant's name.
   */
  private static final int LAYOUT_LAYOUTFRITZBOXLISTDIVIDER = 99;

  /**
   * (100 - 1) / 50 = 1, so id 100 is the last one handled by createBindingGroup2.
   */
  private static final int LAYOUT_LAYOUTGENERICTOOLBAR = 100;

  /**
   * (101 - 1) / 50 = 2, so this and every id up to 112 is handled by createBindingGroup3.
   */
  private static final int LAYOUT_LAYOUTGOTOSELECTION = 101;

  private static final int LAYOUT_LAYOUTGROUP = 102;

  private static final int LAYOUT_LAYOUTLOADINGINDICATOR = 103;

  private static final int LAYOUT_LAYOUTNAMEINPUT = 104;

  private static final int LAYOUT_LAYOUTRETRY = 105;

  private static final int LAYOUT_LAYOUTROOMDETAILSEMPTYSTATE = 106;

  private static final int LAYOUT_LAYOUTSETTINGSREMOTE = 107;

  private static final int LAYOUT_LAYOUTVALPRESENTERBIG = 108;

  private static final int LAYOUT_LAYOUTVALPRESENTERSMALL = 109;

  private static final int LAYOUT_LAYOUTWEBVIEWTOOLBAR = 110;

  private static final int LAYOUT_LAYOUTWIDECARDBUTTON = 111;

  /**
   * Highest internal id, equal to the number of layouts; both lookup tables take 112 as their
   * initial capacity to match. A new layout appended as 113 still routes to createBindingGroup3,
   * because (113 - 1) / 50 = 2. Ids from 151 upward give a group of 3, which getDataBinder does
   * not test, so they would end at its final return null.
   */
  private static final int LAYOUT_VIEWADDITEMNAMEINPUT = 112;

  /**
   * Translates an R.layout value into one of the internal ids above. 112 is the initial capacity,
   * one slot per put in the static block. Any value that was not put comes back as 0 from get.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(112);

  static {
    // Runs once at class initialisation, so the table is full before any getDataBinder call can
    // read it. Each R.layout value must appear once; putting the same key twice keeps only the
    // later internal id. Two layouts given the same internal id would reach the same case, where
    // the tag check throws for whichever tag differs from that case's string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistics, LAYOUT_ACTIVITYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_debug, LAYOUT_DIALOGDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_debug_input, LAYOUT_DIALOGDEBUGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_debug_remote, LAYOUT_DIALOGDEBUGREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_debug_widgets, LAYOUT_DIALOGDEBUGWIDGETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_registration, LAYOUT_DIALOGDEVICEREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_floor_plan_options, LAYOUT_DIALOGFLOORPLANOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_floor_plan_tutorial, LAYOUT_DIALOGFLOORPLANTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fritz_box_scan_help, LAYOUT_DIALOGFRITZBOXSCANHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fritz_box_scan_not_supported, LAYOUT_DIALOGFRITZBOXSCANNOTSUPPORTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_grouping, LAYOUT_DIALOGGROUPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_icon_picker, LAYOUT_DIALOGICONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_help, LAYOUT_DIALOGLOGINHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_password_help, LAYOUT_DIALOGLOGINPASSWORDHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_username_help, LAYOUT_DIALOGLOGINUSERNAMEHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remote_settings, LAYOUT_DIALOGREMOTESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_details_options, LAYOUT_DIALOGROOMDETAILSOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_statistics_help, LAYOUT_DIALOGSTATISTICSHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_web_gui_button_help, LAYOUT_DIALOGWEBGUIBUTTONHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consent_overview, LAYOUT_FRAGMENTCONSENTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consent_settings, LAYOUT_FRAGMENTCONSENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consent_settings_detail, LAYOUT_FRAGMENTCONSENTSETTINGSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    // Example lookup: passing R.layout.fragment_device to getDataBinder yields internal id 25
    // here, and a view tagged layout/fragment_device_0 then becomes a SwipeRefreshToolbarBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_button, LAYOUT_FRAGMENTDEVICEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_lamp, LAYOUT_FRAGMENTDEVICELAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_list, LAYOUT_FRAGMENTDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_plug, LAYOUT_FRAGMENTDEVICEPLUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_radiator, LAYOUT_FRAGMENTDEVICERADIATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_device, LAYOUT_FRAGMENTEDITDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_floors, LAYOUT_FRAGMENTEDITFLOORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_lamp_preset, LAYOUT_FRAGMENTEDITLAMPPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_room, LAYOUT_FRAGMENTEDITROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_floor_plan, LAYOUT_FRAGMENTFLOORPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_floor_plan_tutorial, LAYOUT_FRAGMENTFLOORPLANTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_floor_plan_tutorial_page, LAYOUT_FRAGMENTFLOORPLANTUTORIALPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fritz_box_scan, LAYOUT_FRAGMENTFRITZBOXSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fritz_web_interface, LAYOUT_FRAGMENTFRITZWEBINTERFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initialsetup, LAYOUT_FRAGMENTINITIALSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture_selection, LAYOUT_FRAGMENTPICTURESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_config, LAYOUT_FRAGMENTREMOTECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_details, LAYOUT_FRAGMENTROOMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_devices, LAYOUT_FRAGMENTSELECTDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_favorites_tile, LAYOUT_FRAGMENTSELECTFAVORITESTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_floor, LAYOUT_FRAGMENTSELECTFLOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_room, LAYOUT_FRAGMENTSELECTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics_button, LAYOUT_FRAGMENTSTATISTICSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics_consumption, LAYOUT_FRAGMENTSTATISTICSCONSUMPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics_plug, LAYOUT_FRAGMENTSTATISTICSPLUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics_power, LAYOUT_FRAGMENTSTATISTICSPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics_radiator, LAYOUT_FRAGMENTSTATISTICSRADIATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics_temperature_and_humidity, LAYOUT_FRAGMENTSTATISTICSTEMPERATUREANDHUMIDITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_check, LAYOUT_FRAGMENTWIFICHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_header_icon_picker, LAYOUT_ITEMCATEGORYHEADERICONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color, LAYOUT_ITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debug, LAYOUT_ITEMDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_list, LAYOUT_ITEMDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_tile, LAYOUT_ITEMEMPTYTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_dashboard_button, LAYOUT_ITEMFAVORITEDASHBOARDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_dashboard_header, LAYOUT_ITEMFAVORITEDASHBOARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_dashboard_lamp, LAYOUT_ITEMFAVORITEDASHBOARDLAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_dashboard_lamp_big, LAYOUT_ITEMFAVORITEDASHBOARDLAMPBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_dashboard_lamp_small, LAYOUT_ITEMFAVORITEDASHBOARDLAMPSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_dashboard_plug, LAYOUT_ITEMFAVORITEDASHBOARDPLUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_dashboard_radiator, LAYOUT_ITEMFAVORITEDASHBOARDRADIATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_dashboard_unknown, LAYOUT_ITEMFAVORITEDASHBOARDUNKNOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_tile_selection, LAYOUT_ITEMFAVORITETILESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_panel, LAYOUT_ITEMFILTERPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_floor_edit, LAYOUT_ITEMFLOOREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_floorplan_room, LAYOUT_ITEMFLOORPLANROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_floorplan_tile_selection, LAYOUT_ITEMFLOORPLANTILESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fritz_box_scan, LAYOUT_ITEMFRITZBOXSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grouping, LAYOUT_ITEMGROUPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_picker, LAYOUT_ITEMICONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_picker_active, LAYOUT_ITEMICONPICKERACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_preset, LAYOUT_ITEMNEWPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preset, LAYOUT_ITEMPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_devices_list, LAYOUT_ITEMSELECTDEVICESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_floor_plan_item, LAYOUT_ITEMSELECTFLOORPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_colors, LAYOUT_LAYOUTCOLORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_consent_overview_section, LAYOUT_LAYOUTCONSENTOVERVIEWSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_consent_setting_item, LAYOUT_LAYOUTCONSENTSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_default_toolbar, LAYOUT_LAYOUTDEFAULTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_hint, LAYOUT_LAYOUTDEVICEHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_level_control, LAYOUT_LAYOUTDEVICELEVELCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_list_divider, LAYOUT_LAYOUTDEVICELISTDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_list_empty_state, LAYOUT_LAYOUTDEVICELISTEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_simple_on_off, LAYOUT_LAYOUTDEVICESIMPLEONOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_state, LAYOUT_LAYOUTDEVICESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_room_tile, LAYOUT_LAYOUTEDITROOMTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_toolbar, LAYOUT_LAYOUTEDITTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_state, LAYOUT_LAYOUTEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_favorite_drag_overlay, LAYOUT_LAYOUTFAVORITEDRAGOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_floorplan_toolbar, LAYOUT_LAYOUTFLOORPLANTOOLBAR);
    // layout_telbevia_list_divider is stored under LAYOUT_LAYOUTFRITZBOXLISTDIVIDER (99).
    // getDataBinder therefore sends it to createBindingGroup2, whose case checks for the tag
    // layout/layout_telbevia_list_divider_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_telbevia_list_divider, LAYOUT_LAYOUTFRITZBOXLISTDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_generic_toolbar, LAYOUT_LAYOUTGENERICTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_goto_selection, LAYOUT_LAYOUTGOTOSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group, LAYOUT_LAYOUTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_indicator, LAYOUT_LAYOUTLOADINGINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_name_input, LAYOUT_LAYOUTNAMEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_retry, LAYOUT_LAYOUTRETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_details_empty_state, LAYOUT_LAYOUTROOMDETAILSEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_remote, LAYOUT_LAYOUTSETTINGSREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_val_presenter_big, LAYOUT_LAYOUTVALPRESENTERBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_val_presenter_small, LAYOUT_LAYOUTVALPRESENTERSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_webview_toolbar, LAYOUT_LAYOUTWEBVIEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wide_card_button, LAYOUT_LAYOUTWIDECARDBUTTON);
    // Last put; the table now holds 112 keys, matching its initial capacity and the highest
    // internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_add_item_name_input, LAYOUT_VIEWADDITEMNAMEINPUT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts exactly one tag string and
   * passes component and view straight to the paired binding's constructor. A tag that does not
   * match, including one that is not a String at all, makes equals return false, and the case
   * throws IllegalArgumentException naming the layout and the tag received. getDataBinder has
   * already rejected a null tag before calling here.
   */
  private ViewDataBinding createBindingGroup1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case labels are the LAYOUT_ constants, so every case in this switch must use a value
    // from 1 to 50. A case for a higher id would never be reached, because getDataBinder sends
    // those ids to another method.
    switch(internalId) {
        case LAYOUT_ACTIVITYMAIN: {
          // The expected string is the same key that InnerLayoutIdLookup maps to
          // R.layout.activity_main, so getLayoutId and this check agree on one tag per layout.
          // Calling equals on the literal rather than on tag means a tag of any type is compared
          // without a cast.
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBinding2(component, view);
          }
          // Example: a root for activity_main tagged "x" reaches here and fails with "The tag for
          // activity_main is invalid. Received: x". String concatenation renders the tag through
          // String.valueOf, so a non-String tag shows its toString output.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSTATISTICS: {
          if ("layout/activity_statistics_0".equals(tag)) {
            // activity_statistics is built as StatisticsBindingImpl. Every case returns the plain
            // ViewDataBinding type, so a caller that needs layout-specific fields casts to the
            // class paired here.
            return new StatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistics is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGDEBUG: {
          if ("layout/dialog_debug_0".equals(tag)) {
            // dialog_debug yields DebugFragmentBinding.
            return new DebugFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_debug is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGDEBUGINPUT: {
          if ("layout/dialog_debug_input_0".equals(tag)) {
            return new DebugInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_debug_input is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGDEBUGREMOTE: {
          if ("layout/dialog_debug_remote_0".equals(tag)) {
            // dialog_debug_remote is paired with WelteTiaBinding2, so a cast of this layout's
            // binding must target that class.
            return new WelteTiaBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_debug_remote is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGDEBUGWIDGETS: {
          if ("layout/dialog_debug_widgets_0".equals(tag)) {
            return new DebugWidgetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_debug_widgets is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGDEVICEREGISTRATION: {
          if ("layout/dialog_device_registration_0".equals(tag)) {
            // dialog_device_registration (id 7) yields DeviceRegistrationDialogBinding; (7 - 1) /
            // 50 = 0 keeps it in this group.
            return new DeviceRegistrationDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_device_registration is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGFLOORPLANOPTIONS: {
          if ("layout/dialog_floor_plan_options_0".equals(tag)) {
            return new FloorPlanOptionsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_floor_plan_options is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGFLOORPLANTUTORIAL: {
          if ("layout/dialog_floor_plan_tutorial_0".equals(tag)) {
            return new FloorPlanTutorialDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_floor_plan_tutorial is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGFRITZBOXSCANHELP: {
          if ("layout/dialog_fritz_box_scan_help_0".equals(tag)) {
            // The two scan dialogs at ids 10 and 11 get ZenmeTecHelpBinding2 here and
            // ZenmeTecNotSupportedBinding in the next case. The scan fragment (38) and scan list
            // item (76) use ZenmeTecBinding and ZenmeTecItemBinding.
            return new ZenmeTecHelpBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fritz_box_scan_help is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGFRITZBOXSCANNOTSUPPORTED: {
          if ("layout/dialog_fritz_box_scan_not_supported_0".equals(tag)) {
            return new ZenmeTecNotSupportedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fritz_box_scan_not_supported is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGGROUPING: {
          if ("layout/dialog_grouping_0".equals(tag)) {
            return new GroupingDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_grouping is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGICONPICKER: {
          if ("layout/dialog_icon_picker_0".equals(tag)) {
            return new IconPickerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_icon_picker is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGLOGINHELP: {
          if ("layout/dialog_login_help_0".equals(tag)) {
            // dialog_login_help yields LoginHelpDialogBindingImpl, while the password and username
            // help dialogs at ids 15 and 16 use LoginPasswordHelpDialogBinding and
            // LoginUsernameHelpDialogBinding2.
            return new LoginHelpDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_help is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGLOGINPASSWORDHELP: {
          if ("layout/dialog_login_password_help_0".equals(tag)) {
            return new LoginPasswordHelpDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_password_help is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGLOGINUSERNAMEHELP: {
          if ("layout/dialog_login_username_help_0".equals(tag)) {
            return new LoginUsernameHelpDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_username_help is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGREMOTESETTINGS: {
          if ("layout/dialog_remote_settings_0".equals(tag)) {
            return new RemoteSettingsDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remote_settings is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGROOMDETAILSOPTIONS: {
          if ("layout/dialog_room_details_options_0".equals(tag)) {
            return new RoomDetailsOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_details_options is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGSTATISTICSHELP: {
          if ("layout/dialog_statistics_help_0".equals(tag)) {
            // The class paired with dialog_statistics_help is StatisticsLoginHelpBinding, so a
            // cast of its result must target that class.
            return new StatisticsLoginHelpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_statistics_help is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGWEBGUIBUTTONHELP: {
          if ("layout/dialog_web_gui_button_help_0".equals(tag)) {
            return new WebGuiButtonHelpDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_web_gui_button_help is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCONSENTOVERVIEW: {
          if ("layout/fragment_consent_overview_0".equals(tag)) {
            // The three consent screens at ids 21 to 23 map to ConsentOverviewBindingImpl,
            // ConsentSettingsFragmentBinding and ConsentSettingsDetailBindingImpl in turn.
            return new ConsentOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consent_overview is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCONSENTSETTINGS: {
          if ("layout/fragment_consent_settings_0".equals(tag)) {
            return new ConsentSettingsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consent_settings is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCONSENTSETTINGSDETAIL: {
          if ("layout/fragment_consent_settings_detail_0".equals(tag)) {
            return new ConsentSettingsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consent_settings_detail is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new DashboardFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDEVICE: {
          if ("layout/fragment_device_0".equals(tag)) {
            // fragment_device (id 25) yields SwipeRefreshToolbarBinding.
            return new SwipeRefreshToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDEVICEBUTTON: {
          if ("layout/fragment_device_button_0".equals(tag)) {
            // fragment_device_button is paired with HeatRegulatorBinding; the lamp, plug and
            // radiator device screens that follow use LampBinding2, PlugBinding2 and
            // RadiatorBinding2.
            return new HeatRegulatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_button is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDEVICELAMP: {
          if ("layout/fragment_device_lamp_0".equals(tag)) {
            return new LampBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_lamp is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDEVICELIST: {
          if ("layout/fragment_device_list_0".equals(tag)) {
            return new DeviceListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDEVICEPLUG: {
          if ("layout/fragment_device_plug_0".equals(tag)) {
            return new PlugBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_plug is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDEVICERADIATOR: {
          if ("layout/fragment_device_radiator_0".equals(tag)) {
            return new RadiatorBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_radiator is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTEDITDEVICE: {
          if ("layout/fragment_edit_device_0".equals(tag)) {
            return new EditDeviceBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_device is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTEDITFLOORS: {
          if ("layout/fragment_edit_floors_0".equals(tag)) {
            // fragment_edit_floors is built as FloorEditBinding2.
            return new FloorEditBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_floors is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTEDITLAMPPRESET: {
          if ("layout/fragment_edit_lamp_preset_0".equals(tag)) {
            return new EditLampPresetBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_lamp_preset is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTEDITROOM: {
          if ("layout/fragment_edit_room_0".equals(tag)) {
            return new EditRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_room is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTFLOORPLAN: {
          if ("layout/fragment_floor_plan_0".equals(tag)) {
            return new FloorPlanFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_floor_plan is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTFLOORPLANTUTORIAL: {
          if ("layout/fragment_floor_plan_tutorial_0".equals(tag)) {
            return new FloorPlanTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_floor_plan_tutorial is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTFLOORPLANTUTORIALPAGE: {
          if ("layout/fragment_floor_plan_tutorial_page_0".equals(tag)) {
            return new FloorPlanTutorialPageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_floor_plan_tutorial_page is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTFRITZBOXSCAN: {
          if ("layout/fragment_fritz_box_scan_0".equals(tag)) {
            // fragment_fritz_box_scan (id 38) is built as ZenmeTecBinding.
            return new ZenmeTecBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fritz_box_scan is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTFRITZWEBINTERFACE: {
          if ("layout/fragment_fritz_web_interface_0".equals(tag)) {
            return new FritzWebInterfaceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fritz_web_interface is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTINITIALSETUP: {
          if ("layout/fragment_initialsetup_0".equals(tag)) {
            return new InitialSetupBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_initialsetup is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPICTURESELECTION: {
          if ("layout/fragment_picture_selection_0".equals(tag)) {
            return new PictureSelectionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_picture_selection is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTREMOTECONFIG: {
          if ("layout/fragment_remote_config_0".equals(tag)) {
            return new RemoteConfigBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remote_config is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTROOMDETAILS: {
          if ("layout/fragment_room_details_0".equals(tag)) {
            return new RoomDetailsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_details is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSELECTDEVICES: {
          if ("layout/fragment_select_devices_0".equals(tag)) {
            return new SelectDevicesBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_devices is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSELECTFAVORITESTILE: {
          if ("layout/fragment_select_favorites_tile_0".equals(tag)) {
            // fragment_select_favorites_tile is paired with ZallaZoBinding.
            return new ZallaZoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_favorites_tile is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSELECTFLOOR: {
          if ("layout/fragment_select_floor_0".equals(tag)) {
            return new SelectFloorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_floor is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSELECTROOM: {
          if ("layout/fragment_select_room_0".equals(tag)) {
            return new SelectRoomFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_room is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new SettingsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSTATISTICSBUTTON: {
          if ("layout/fragment_statistics_button_0".equals(tag)) {
            // Id 50 is the last case of this group. The next constant, 51, reaches only
            // createBindingGroup2, so a case for it here would never run.
            return new StatisticsButtonBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics_button is invalid. Received: " + tag);
        }
        default: {
          // Reached only for an id that has no case in this switch. getDataBinder sends only ids 1
          // to 50 here, so this branch returns null only if a constant in that range has lost its
          // case; getDataBinder passes that null to its caller.
          return null;
        }
    }
  }

  /**
   * Handles internal ids 51 to 100, in the same pattern as createBindingGroup1. getDataBinder
   * calls it when (internalId - 1) / 50 equals 1. For example, item_floorplan_tile_selection has
   * id 75, and 74 / 50 = 1, so it is built further down as GradientCardBinding.
   */
  private ViewDataBinding createBindingGroup2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
        case LAYOUT_FRAGMENTSTATISTICSCONSUMPTION: {
          if ("layout/fragment_statistics_consumption_0".equals(tag)) {
            // fragment_statistics_consumption (id 51) yields StatisticsFragmentBinding; 50 / 50 =
            // 1 makes it the first case of this group.
            return new StatisticsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics_consumption is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSTATISTICSPLUG: {
          if ("layout/fragment_statistics_plug_0".equals(tag)) {
            return new StatisticsPlugBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics_plug is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSTATISTICSPOWER: {
          if ("layout/fragment_statistics_power_0".equals(tag)) {
            return new StatisticsPowerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics_power is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSTATISTICSRADIATOR: {
          if ("layout/fragment_statistics_radiator_0".equals(tag)) {
            return new StatisticsRadiatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics_radiator is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSTATISTICSTEMPERATUREANDHUMIDITY: {
          if ("layout/fragment_statistics_temperature_and_humidity_0".equals(tag)) {
            return new StatisticsTemperatureAndHumidityFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics_temperature_and_humidity is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new WebViewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTWIFICHECK: {
          if ("layout/fragment_wifi_check_0".equals(tag)) {
            return new WifiCheckBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_check is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCATEGORYHEADERICONPICKER: {
          if ("layout/item_category_header_icon_picker_0".equals(tag)) {
            // item_category_header_icon_picker is bound by RoomTitleBinding.
            return new RoomTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_header_icon_picker is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOLOR: {
          if ("layout/item_color_0".equals(tag)) {
            return new ColorItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMDEBUG: {
          if ("layout/item_debug_0".equals(tag)) {
            // item_debug yields ItemDetailBinding.
            return new ItemDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_debug is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMDEVICELIST: {
          if ("layout/item_device_list_0".equals(tag)) {
            // item_device_list and item_empty_tile use MorphCardBinding3 and MorphCardBinding4.
            // item_icon_picker_active uses MorphCardBinding5 and layout_wide_card_button uses
            // MorphCardBinding2, so the digit in these class names does not follow the internal
            // ids.
            return new MorphCardBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMEMPTYTILE: {
          if ("layout/item_empty_tile_0".equals(tag)) {
            return new MorphCardBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_tile is invalid. Received: " + tag);
        }
        // The favorite dashboard items from 63 to 70 each get their own class. The button, small
        // lamp, plug and radiator use FavoriteCardBinding4, FavoriteCardBinding,
        // FavoriteCardBinding2 and FavoriteCardBinding3. The header, plain lamp, big lamp and
        // unknown item use ListItemActionBinding, ItemFavoriteDashboardLampBinding,
        // ColorSwitchCardBinding and ItemFavoriteDashboardUnknownBinding.
        case LAYOUT_ITEMFAVORITEDASHBOARDBUTTON: {
          if ("layout/item_favorite_dashboard_button_0".equals(tag)) {
            return new FavoriteCardBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_dashboard_button is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFAVORITEDASHBOARDHEADER: {
          if ("layout/item_favorite_dashboard_header_0".equals(tag)) {
            return new ListItemActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_dashboard_header is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFAVORITEDASHBOARDLAMP: {
          if ("layout/item_favorite_dashboard_lamp_0".equals(tag)) {
            return new ItemFavoriteDashboardLampBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_dashboard_lamp is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFAVORITEDASHBOARDLAMPBIG: {
          if ("layout/item_favorite_dashboard_lamp_big_0".equals(tag)) {
            return new ColorSwitchCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_dashboard_lamp_big is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFAVORITEDASHBOARDLAMPSMALL: {
          if ("layout/item_favorite_dashboard_lamp_small_0".equals(tag)) {
            return new FavoriteCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_dashboard_lamp_small is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFAVORITEDASHBOARDPLUG: {
          if ("layout/item_favorite_dashboard_plug_0".equals(tag)) {
            return new FavoriteCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_dashboard_plug is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFAVORITEDASHBOARDRADIATOR: {
          if ("layout/item_favorite_dashboard_radiator_0".equals(tag)) {
            return new FavoriteCardBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_dashboard_radiator is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFAVORITEDASHBOARDUNKNOWN: {
          if ("layout/item_favorite_dashboard_unknown_0".equals(tag)) {
            return new ItemFavoriteDashboardUnknownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_dashboard_unknown is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFAVORITETILESELECTION: {
          if ("layout/item_favorite_tile_selection_0".equals(tag)) {
            // item_favorite_tile_selection yields DeviceItemBinding.
            return new DeviceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_tile_selection is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFILTERPANEL: {
          if ("layout/item_filter_panel_0".equals(tag)) {
            // item_filter_panel is built as ActionRowBinding, and item_floor_edit in the next case
            // as TextInputBinding.
            return new ActionRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_panel is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFLOOREDIT: {
          if ("layout/item_floor_edit_0".equals(tag)) {
            return new TextInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_floor_edit is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFLOORPLANROOM: {
          if ("layout/item_floorplan_room_0".equals(tag)) {
            return new ItemFloorplanRoomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_floorplan_room is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFLOORPLANTILESELECTION: {
          if ("layout/item_floorplan_tile_selection_0".equals(tag)) {
            return new GradientCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_floorplan_tile_selection is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFRITZBOXSCAN: {
          if ("layout/item_fritz_box_scan_0".equals(tag)) {
            return new ZenmeTecItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fritz_box_scan is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMGROUPING: {
          if ("layout/item_grouping_0".equals(tag)) {
            // item_grouping is paired with ListItemHeaderBinding.
            return new ListItemHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grouping is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMICONPICKER: {
          if ("layout/item_icon_picker_0".equals(tag)) {
            return new ItemIconPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon_picker is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMICONPICKERACTIVE: {
          if ("layout/item_icon_picker_active_0".equals(tag)) {
            return new MorphCardBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon_picker_active is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMNEWPRESET: {
          if ("layout/item_new_preset_0".equals(tag)) {
            // item_new_preset and item_preset map to IconRowBinding and ItemCardBinding.
            return new IconRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_preset is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPRESET: {
          if ("layout/item_preset_0".equals(tag)) {
            return new ItemCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preset is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSELECTDEVICESLIST: {
          if ("layout/item_select_devices_list_0".equals(tag)) {
            return new ItemSelectDevicesListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_devices_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSELECTFLOORPLANITEM: {
          if ("layout/item_select_floor_plan_item_0".equals(tag)) {
            return new ItemSelectFloorPlanItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_floor_plan_item is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCOLORS: {
          if ("layout/layout_colors_0".equals(tag)) {
            // layout_colors yields ColorSheetBinding.
            return new ColorSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_colors is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCONSENTOVERVIEWSECTION: {
          if ("layout/layout_consent_overview_section_0".equals(tag)) {
            // layout_consent_overview_section is built as TitleSubtitleBinding.
            return new TitleSubtitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_consent_overview_section is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCONSENTSETTINGITEM: {
          if ("layout/layout_consent_setting_item_0".equals(tag)) {
            return new ConsentSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_consent_setting_item is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTDEFAULTTOOLBAR: {
          if ("layout/layout_default_toolbar_0".equals(tag)) {
            return new LayoutDefaultToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_default_toolbar is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTDEVICEHINT: {
          if ("layout/layout_device_hint_0".equals(tag)) {
            // layout_device_hint yields HintTitleBinding, and layout_device_level_control in the
            // next case yields BrightnessSliderBinding.
            return new HintTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_device_hint is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTDEVICELEVELCONTROL: {
          if ("layout/layout_device_level_control_0".equals(tag)) {
            return new BrightnessSliderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_device_level_control is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTDEVICELISTDIVIDER: {
          if ("layout/layout_device_list_divider_0".equals(tag)) {
            // layout_device_list_divider is paired with ItemTitleBinding.
            return new ItemTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_device_list_divider is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTDEVICELISTEMPTYSTATE: {
          if ("layout/layout_device_list_empty_state_0".equals(tag)) {
            // The three empty-state layouts each get a distinct class.
            // layout_device_list_empty_state uses EmptyStateBinding, layout_empty_state uses
            // LayoutEmptyStateBinding, and layout_room_details_empty_state (id 106, in
            // createBindingGroup3) uses EmptyStateBindingImpl.
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_device_list_empty_state is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTDEVICESIMPLEONOFF: {
          if ("layout/layout_device_simple_on_off_0".equals(tag)) {
            // layout_device_simple_on_off yields SocketBinding2.
            return new SocketBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_device_simple_on_off is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTDEVICESTATE: {
          if ("layout/layout_device_state_0".equals(tag)) {
            return new DeviceStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_device_state is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTEDITROOMTILE: {
          if ("layout/layout_edit_room_tile_0".equals(tag)) {
            // layout_edit_room_tile is built as RoomTileBinding.
            return new RoomTileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_room_tile is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTEDITTOOLBAR: {
          if ("layout/layout_edit_toolbar_0".equals(tag)) {
            return new LayoutEditToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_toolbar is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTEMPTYSTATE: {
          if ("layout/layout_empty_state_0".equals(tag)) {
            return new LayoutEmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_state is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTFAVORITEDRAGOVERLAY: {
          if ("layout/layout_favorite_drag_overlay_0".equals(tag)) {
            // layout_favorite_drag_overlay yields SingleLayoutBinding.
            return new SingleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_favorite_drag_overlay is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTFLOORPLANTOOLBAR: {
          if ("layout/layout_floorplan_toolbar_0".equals(tag)) {
            // layout_floorplan_toolbar is paired with SellaVelBinding.
            return new SellaVelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_floorplan_toolbar is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTFRITZBOXLISTDIVIDER: {
          if ("layout/layout_telbevia_list_divider_0".equals(tag)) {
            // The tag checked here uses the layout name layout_telbevia_list_divider, which must
            // stay equal to the key in InnerLayoutIdLookup; the binding built is
            // MorphViewBinding2.
            return new MorphViewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_telbevia_list_divider is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTGENERICTOOLBAR: {
          if ("layout/layout_generic_toolbar_0".equals(tag)) {
            // Id 100, the last case of this group, since 99 / 50 = 1.
            return new LayoutGenericToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_generic_toolbar is invalid. Received: " + tag);
        }
        default: {
          // Returns null for an id without a case here. With ids 51 to 100 all covered, only a
          // removed case can lead to this branch.
          return null;
        }
    }
  }

  /**
   * Handles internal ids 101 to 112: (101 - 1) / 50 and (112 - 1) / 50 both equal 2. It holds 12
   * cases, and ids 113 to 150 would also be routed here, so new layouts appended to the constants
   * need their cases added to this method.
   */
  private ViewDataBinding createBindingGroup3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
        case LAYOUT_LAYOUTGOTOSELECTION: {
          if ("layout/layout_goto_selection_0".equals(tag)) {
            // layout_goto_selection is built as EditDeviceNameBinding.
            return new EditDeviceNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_goto_selection is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTGROUP: {
          if ("layout/layout_group_0".equals(tag)) {
            // layout_group yields RecyclerViewLayoutBinding.
            return new RecyclerViewLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_group is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTLOADINGINDICATOR: {
          if ("layout/layout_loading_indicator_0".equals(tag)) {
            return new LoadingIndicatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_indicator is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTNAMEINPUT: {
          if ("layout/layout_name_input_0".equals(tag)) {
            // layout_name_input is paired with DeviceNameBinding.
            return new DeviceNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_name_input is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTRETRY: {
          if ("layout/layout_retry_0".equals(tag)) {
            return new RetryLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_retry is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTROOMDETAILSEMPTYSTATE: {
          if ("layout/layout_room_details_empty_state_0".equals(tag)) {
            return new EmptyStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_room_details_empty_state is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTSETTINGSREMOTE: {
          if ("layout/layout_settings_remote_0".equals(tag)) {
            // layout_settings_remote yields MorphSwitchBinding3.
            return new MorphSwitchBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_settings_remote is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTVALPRESENTERBIG: {
          if ("layout/layout_val_presenter_big_0".equals(tag)) {
            return new LayoutValPresenterBigBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_val_presenter_big is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTVALPRESENTERSMALL: {
          if ("layout/layout_val_presenter_small_0".equals(tag)) {
            return new LayoutValPresenterSmallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_val_presenter_small is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTWEBVIEWTOOLBAR: {
          if ("layout/layout_webview_toolbar_0".equals(tag)) {
            // layout_webview_toolbar is built as ItemRowBinding.
            return new ItemRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_webview_toolbar is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTWIDECARDBUTTON: {
          if ("layout/layout_wide_card_button_0".equals(tag)) {
            return new MorphCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wide_card_button is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWADDITEMNAMEINPUT: {
          if ("layout/view_add_item_name_input_0".equals(tag)) {
            // Id 112, the last layout; it yields AddItemNameBinding, and its tag string is the
            // last key put into InnerLayoutIdLookup.
            return new AddItemNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_add_item_name_input is invalid. Received: " + tag);
        }
        default: {
          // Returns null for an id in this method's range that has no case, and getDataBinder
          // passes that null on.
          return null;
        }
    }
  }

  /**
   * Lists the two other mappers this one depends on: the library's base adapters mapper and the
   * mapper in com.garlerio.core.recyclerview. Layouts those mappers cover are not in this class's
   * tables, so getDataBinder here returns null for them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 2 matches the two mappers added below, and each call creates new instances
    // of both.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garlerio.core.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. An R.layout value not in
   * INTERNAL_LAYOUT_ID_LOOKUP returns null without the tag being read. For a listed layout the tag
   * must be non-null, and the internal id picks the createBindingGroup method, which either
   * returns the binding or throws on a mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an R.layout value that was never put, SparseIntArray.get returns 0, which the next check
    // treats as a layout that is not listed here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
        // The tag is read only once the layout is known to be one of this class's layouts, so
        // views of other layouts are not required to carry a tag here.
        Object tag = view.getTag();
        if(tag == null) {
            // A missing tag raises RuntimeException here, while a tag that is present but wrong
            // raises IllegalArgumentException in the createBindingGroup methods, so the two
            // failures can be told apart.
            throw new RuntimeException("view must have a tag");
        }
        // internal ids are split into groups of 50 per creation method
        int groupId = (internalId - 1) / 50;
        // Worked example: id 50 gives 49 / 50 = 0 and goes to createBindingGroup1, id 51 gives 50
        // / 50 = 1 and goes to createBindingGroup2, and id 112 gives 111 / 50 = 2. Integer
        // division truncates, and subtracting 1 first keeps each multiple of 50 in the lower
        // group.
        if(groupId == 0) {
            return createBindingGroup1(component, view, internalId, tag);
        }
        if(groupId == 1) {
            return createBindingGroup2(component, view, internalId, tag);
        }
        // No branch tests a groupId of 3 or more, so an internal id above 150 would pass all three
        // tests and end at the final return null.
        if(groupId == 2) {
            return createBindingGroup3(component, view, internalId, tag);
        }
    }
    // Returned for layouts not in the table, and for an id that no group method claims.
    return null;
  }

  /**
   * Variant for a layout given as an array of root views. A null or empty array returns null. For
   * a layout in this class's table the first view must carry a tag, or a RuntimeException is
   * thrown. When the tag is present, or the layout is not listed, the method returns null without
   * building a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
        return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
        // Only views[0] is read; the tags of the other views in the array are not inspected.
        Object tag = views[0].getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    return null;
  }

  /**
   * Reverse of the tag checks: maps a tag string such as layout/fragment_login_0 to
   * R.layout.fragment_login. A null tag, or one not in the map, gives 0, the same value that
   * INTERNAL_LAYOUT_ID_LOOKUP.get returns for an unlisted layout. The first call initialises
   * InnerLayoutIdLookup, which fills its map at that point.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup is exact and case-sensitive, since HashMap compares String keys with equals; a
    // tag with any other spelling returns null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before the value is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id: 0 gives "_all" and 8 gives "viewModel".
   * SparseArray.get returns null for any other id, such as 1, and that null is returned to the
   * caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. As a nested class it is initialised when
   * sKeys is first read, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below. Ids 1 to 7, and anything above 8, have no
     * entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout map read by getLayoutId. Its keys are the same strings the
   * createBindingGroup methods compare against. A layout whose tag is changed in one place but not
   * the other would be found by getLayoutId yet rejected by getDataBinder, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 112 is an initial sizing hint for the 112 entries put below; HashMap grows on its
     * own if it needs more room.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(112);

    static {
      // Filled in the same order as INTERNAL_LAYOUT_ID_LOOKUP. The order has no effect on lookups,
      // because this map is keyed by string and each key is put once.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_statistics_0", R.layout.activity_statistics);
      sKeys.put("layout/dialog_debug_0", R.layout.dialog_debug);
      sKeys.put("layout/dialog_debug_input_0", R.layout.dialog_debug_input);
      sKeys.put("layout/dialog_debug_remote_0", R.layout.dialog_debug_remote);
      sKeys.put("layout/dialog_debug_widgets_0", R.layout.dialog_debug_widgets);
      sKeys.put("layout/dialog_device_registration_0", R.layout.dialog_device_registration);
      sKeys.put("layout/dialog_floor_plan_options_0", R.layout.dialog_floor_plan_options);
      sKeys.put("layout/dialog_floor_plan_tutorial_0", R.layout.dialog_floor_plan_tutorial);
      sKeys.put("layout/dialog_fritz_box_scan_help_0", R.layout.dialog_fritz_box_scan_help);
      sKeys.put("layout/dialog_fritz_box_scan_not_supported_0", R.layout.dialog_fritz_box_scan_not_supported);
      sKeys.put("layout/dialog_grouping_0", R.layout.dialog_grouping);
      sKeys.put("layout/dialog_icon_picker_0", R.layout.dialog_icon_picker);
      sKeys.put("layout/dialog_login_help_0", R.layout.dialog_login_help);
      sKeys.put("layout/dialog_login_password_help_0", R.layout.dialog_login_password_help);
      sKeys.put("layout/dialog_login_username_help_0", R.layout.dialog_login_username_help);
      sKeys.put("layout/dialog_remote_settings_0", R.layout.dialog_remote_settings);
      sKeys.put("layout/dialog_room_details_options_0", R.layout.dialog_room_details_options);
      sKeys.put("layout/dialog_statistics_help_0", R.layout.dialog_statistics_help);
      sKeys.put("layout/dialog_web_gui_button_help_0", R.layout.dialog_web_gui_button_help);
      sKeys.put("layout/fragment_consent_overview_0", R.layout.fragment_consent_overview);
      sKeys.put("layout/fragment_consent_settings_0", R.layout.fragment_consent_settings);
      sKeys.put("layout/fragment_consent_settings_detail_0", R.layout.fragment_consent_settings_detail);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      // Example: getLayoutId("layout/fragment_device_0") returns R.layout.fragment_device, and
      // that value fed back into getDataBinder gives internal id 25 and a
      // SwipeRefreshToolbarBinding.
      sKeys.put("layout/fragment_device_0", R.layout.fragment_device);
      sKeys.put("layout/fragment_device_button_0", R.layout.fragment_device_button);
      sKeys.put("layout/fragment_device_lamp_0", R.layout.fragment_device_lamp);
      sKeys.put("layout/fragment_device_list_0", R.layout.fragment_device_list);
      sKeys.put("layout/fragment_device_plug_0", R.layout.fragment_device_plug);
      sKeys.put("layout/fragment_device_radiator_0", R.layout.fragment_device_radiator);
      sKeys.put("layout/fragment_edit_device_0", R.layout.fragment_edit_device);
      sKeys.put("layout/fragment_edit_floors_0", R.layout.fragment_edit_floors);
      sKeys.put("layout/fragment_edit_lamp_preset_0", R.layout.fragment_edit_lamp_preset);
      sKeys.put("layout/fragment_edit_room_0", R.layout.fragment_edit_room);
      sKeys.put("layout/fragment_floor_plan_0", R.layout.fragment_floor_plan);
      sKeys.put("layout/fragment_floor_plan_tutorial_0", R.layout.fragment_floor_plan_tutorial);
      sKeys.put("layout/fragment_floor_plan_tutorial_page_0", R.layout.fragment_floor_plan_tutorial_page);
      sKeys.put("layout/fragment_fritz_box_scan_0", R.layout.fragment_fritz_box_scan);
      sKeys.put("layout/fragment_fritz_web_interface_0", R.layout.fragment_fritz_web_interface);
      sKeys.put("layout/fragment_initialsetup_0", R.layout.fragment_initialsetup);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_picture_selection_0", R.layout.fragment_picture_selection);
      sKeys.put("layout/fragment_remote_config_0", R.layout.fragment_remote_config);
      sKeys.put("layout/fragment_room_details_0", R.layout.fragment_room_details);
      sKeys.put("layout/fragment_select_devices_0", R.layout.fragment_select_devices);
      sKeys.put("layout/fragment_select_favorites_tile_0", R.layout.fragment_select_favorites_tile);
      sKeys.put("layout/fragment_select_floor_0", R.layout.fragment_select_floor);
      sKeys.put("layout/fragment_select_room_0", R.layout.fragment_select_room);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      // Key for id 50, the last layout handled by createBindingGroup1. The key that follows
      // belongs to id 51, the first layout of createBindingGroup2.
      sKeys.put("layout/fragment_statistics_button_0", R.layout.fragment_statistics_button);
      sKeys.put("layout/fragment_statistics_consumption_0", R.layout.fragment_statistics_consumption);
      sKeys.put("layout/fragment_statistics_plug_0", R.layout.fragment_statistics_plug);
      sKeys.put("layout/fragment_statistics_power_0", R.layout.fragment_statistics_power);
      sKeys.put("layout/fragment_statistics_radiator_0", R.layout.fragment_statistics_radiator);
      sKeys.put("layout/fragment_statistics_temperature_and_humidity_0", R.layout.fragment_statistics_temperature_and_humidity);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/fragment_wifi_check_0", R.layout.fragment_wifi_check);
      sKeys.put("layout/item_category_header_icon_picker_0", R.layout.item_category_header_icon_picker);
      sKeys.put("layout/item_color_0", R.layout.item_color);
      sKeys.put("layout/item_debug_0", R.layout.item_debug);
      sKeys.put("layout/item_device_list_0", R.layout.item_device_list);
      sKeys.put("layout/item_empty_tile_0", R.layout.item_empty_tile);
      sKeys.put("layout/item_favorite_dashboard_button_0", R.layout.item_favorite_dashboard_button);
      sKeys.put("layout/item_favorite_dashboard_header_0", R.layout.item_favorite_dashboard_header);
      sKeys.put("layout/item_favorite_dashboard_lamp_0", R.layout.item_favorite_dashboard_lamp);
      sKeys.put("layout/item_favorite_dashboard_lamp_big_0", R.layout.item_favorite_dashboard_lamp_big);
      sKeys.put("layout/item_favorite_dashboard_lamp_small_0", R.layout.item_favorite_dashboard_lamp_small);
      sKeys.put("layout/item_favorite_dashboard_plug_0", R.layout.item_favorite_dashboard_plug);
      sKeys.put("layout/item_favorite_dashboard_radiator_0", R.layout.item_favorite_dashboard_radiator);
      sKeys.put("layout/item_favorite_dashboard_unknown_0", R.layout.item_favorite_dashboard_unknown);
      sKeys.put("layout/item_favorite_tile_selection_0", R.layout.item_favorite_tile_selection);
      sKeys.put("layout/item_filter_panel_0", R.layout.item_filter_panel);
      sKeys.put("layout/item_floor_edit_0", R.layout.item_floor_edit);
      sKeys.put("layout/item_floorplan_room_0", R.layout.item_floorplan_room);
      sKeys.put("layout/item_floorplan_tile_selection_0", R.layout.item_floorplan_tile_selection);
      sKeys.put("layout/item_fritz_box_scan_0", R.layout.item_fritz_box_scan);
      sKeys.put("layout/item_grouping_0", R.layout.item_grouping);
      sKeys.put("layout/item_icon_picker_0", R.layout.item_icon_picker);
      sKeys.put("layout/item_icon_picker_active_0", R.layout.item_icon_picker_active);
      sKeys.put("layout/item_new_preset_0", R.layout.item_new_preset);
      sKeys.put("layout/item_preset_0", R.layout.item_preset);
      sKeys.put("layout/item_select_devices_list_0", R.layout.item_select_devices_list);
      sKeys.put("layout/item_select_floor_plan_item_0", R.layout.item_select_floor_plan_item);
      sKeys.put("layout/layout_colors_0", R.layout.layout_colors);
      sKeys.put("layout/layout_consent_overview_section_0", R.layout.layout_consent_overview_section);
      sKeys.put("layout/layout_consent_setting_item_0", R.layout.layout_consent_setting_item);
      sKeys.put("layout/layout_default_toolbar_0", R.layout.layout_default_toolbar);
      sKeys.put("layout/layout_device_hint_0", R.layout.layout_device_hint);
      sKeys.put("layout/layout_device_level_control_0", R.layout.layout_device_level_control);
      sKeys.put("layout/layout_device_list_divider_0", R.layout.layout_device_list_divider);
      sKeys.put("layout/layout_device_list_empty_state_0", R.layout.layout_device_list_empty_state);
      sKeys.put("layout/layout_device_simple_on_off_0", R.layout.layout_device_simple_on_off);
      sKeys.put("layout/layout_device_state_0", R.layout.layout_device_state);
      sKeys.put("layout/layout_edit_room_tile_0", R.layout.layout_edit_room_tile);
      sKeys.put("layout/layout_edit_toolbar_0", R.layout.layout_edit_toolbar);
      sKeys.put("layout/layout_empty_state_0", R.layout.layout_empty_state);
      sKeys.put("layout/layout_favorite_drag_overlay_0", R.layout.layout_favorite_drag_overlay);
      sKeys.put("layout/layout_floorplan_toolbar_0", R.layout.layout_floorplan_toolbar);
      // The key and the value both use layout_telbevia_list_divider, the same name that the case
      // for LAYOUT_LAYOUTFRITZBOXLISTDIVIDER checks in its tag string.
      sKeys.put("layout/layout_telbevia_list_divider_0", R.layout.layout_telbevia_list_divider);
      sKeys.put("layout/layout_generic_toolbar_0", R.layout.layout_generic_toolbar);
      sKeys.put("layout/layout_goto_selection_0", R.layout.layout_goto_selection);
      sKeys.put("layout/layout_group_0", R.layout.layout_group);
      sKeys.put("layout/layout_loading_indicator_0", R.layout.layout_loading_indicator);
      sKeys.put("layout/layout_name_input_0", R.layout.layout_name_input);
      sKeys.put("layout/layout_retry_0", R.layout.layout_retry);
      sKeys.put("layout/layout_room_details_empty_state_0", R.layout.layout_room_details_empty_state);
      sKeys.put("layout/layout_settings_remote_0", R.layout.layout_settings_remote);
      sKeys.put("layout/layout_val_presenter_big_0", R.layout.layout_val_presenter_big);
      sKeys.put("layout/layout_val_presenter_small_0", R.layout.layout_val_presenter_small);
      sKeys.put("layout/layout_webview_toolbar_0", R.layout.layout_webview_toolbar);
      sKeys.put("layout/layout_wide_card_button_0", R.layout.layout_wide_card_button);
      // Last of the 112 puts. This key equals the tag checked in the final case of
      // createBindingGroup3, so getLayoutId and getDataBinder agree for this layout.
      sKeys.put("layout/view_add_item_name_input_0", R.layout.view_add_item_name_input);
    }
  }
}
