package com.quavonex.gameproject;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int alternateFabBackground = 0x7f040030;
        public static final int alternateFabTint = 0x7f040031;

        private attr() {
        }
    }

    public static final class color {
        public static final int Black = 0x7f060000;
        public static final int Blossom = 0x7f060001;
        public static final int Blue50 = 0x7f060002;
        public static final int Clay = 0x7f060003;
        public static final int Coral = 0x7f060004;
        public static final int DB9204 = 0x7f060005;
        public static final int Default = 0x7f060006;
        public static final int Dusk = 0x7f060007;
        public static final int F7503E = 0x7f060008;
        public static final int Flower = 0x7f060009;
        public static final int Fog = 0x7f06000a;
        public static final int Grey100 = 0x7f06000b;
        public static final int Indigo100 = 0x7f06000c;
        public static final int LightBlue100 = 0x7f06000d;
        public static final int LightBlue500 = 0x7f06000e;
        public static final int Mint = 0x7f06000f;
        public static final int Orange = 0x7f060010;
        public static final int Sage = 0x7f060011;
        public static final int Sand = 0x7f060012;
        public static final int Storm = 0x7f060013;
        public static final int Transparent = 0x7f060014;
        public static final int black = 0x7f06004b;
        public static final int chip_background = 0x7f060059;
        public static final int chip_stroke = 0x7f06005a;
        public static final int colorButtonText = 0x7f060064;
        public static final int color_333333 = 0x7f060065;
        public static final int color_7B23FC = 0x7f060066;
        public static final int color_84FE08 = 0x7f060067;
        public static final int color_A57F07 = 0x7f060068;
        public static final int color_AA602C = 0x7f060069;
        public static final int color_CDEED5 = 0x7f06006a;
        public static final int color_f2f2f2 = 0x7f06006b;
        public static final int guanka = 0x7f06009b;
        public static final int navigation_view_item = 0x7f0602b4;
        public static final int purple_200 = 0x7f0602c0;
        public static final int purple_500 = 0x7f0602c1;
        public static final int purple_700 = 0x7f0602c2;
        public static final int red = 0x7f0602c4;
        public static final int stop_background = 0x7f0602cb;
        public static final int stop_text = 0x7f0602cc;
        public static final int teal_200 = 0x7f0602df;
        public static final int teal_700 = 0x7f0602e0;
        public static final int translate = 0x7f0602e6;
        public static final int white = 0x7f0602ef;
        public static final int whiteBB = 0x7f0602f0;

        private color() {
        }
    }

    public static final class mipmap {
        public static final int accept_bg = 0x7f0e0000;
        public static final int accept_btn = 0x7f0e0001;
        public static final int age_tip = 0x7f0e0002;
        public static final int ans_btn = 0x7f0e0003;
        public static final int answer_btn = 0x7f0e0004;
        public static final int appbg = 0x7f0e0005;
        public static final int applogo2 = 0x7f0e0006;
        public static final int back_home = 0x7f0e0007;
        public static final int back_main = 0x7f0e0008;
        public static final int close_white = 0x7f0e0009;
        public static final int cu = 0x7f0e000a;
        public static final int detail_bg = 0x7f0e000b;
        public static final int djg = 0x7f0e000c;
        public static final int game_bg = 0x7f0e000d;
        public static final int get_more = 0x7f0e000e;
        public static final int gray_back = 0x7f0e000f;
        public static final int ic_board = 0x7f0e0010;
        public static final int ic_launcher = 0x7f0e0011;
        public static final int ic_launcher_round = 0x7f0e0012;
        public static final int ic_loading = 0x7f0e0013;
        public static final int img1 = 0x7f0e0014;
        public static final int img10 = 0x7f0e0015;
        public static final int img2 = 0x7f0e0016;
        public static final int img3 = 0x7f0e0017;
        public static final int img4 = 0x7f0e0018;
        public static final int img5 = 0x7f0e0019;
        public static final int img6 = 0x7f0e001a;
        public static final int img7 = 0x7f0e001b;
        public static final int img8 = 0x7f0e001c;
        public static final int img9 = 0x7f0e001d;
        public static final int input_bg = 0x7f0e001e;
        public static final int jinbi2 = 0x7f0e001f;
        public static final int jinbi_open = 0x7f0e0020;
        public static final int know = 0x7f0e0021;
        public static final int logo = 0x7f0e0024;
        public static final int main_bg = 0x7f0e0025;
        public static final int main_logo = 0x7f0e0026;
        public static final int man = 0x7f0e0027;
        public static final int miyu_bg = 0x7f0e0028;
        public static final int next = 0x7f0e0029;
        public static final int next_btn = 0x7f0e002a;
        public static final int next_gq = 0x7f0e002b;
        public static final int next_ti = 0x7f0e002c;
        public static final int notally = 0x7f0e002d;
        public static final int notally_round = 0x7f0e002e;
        public static final int num_icon = 0x7f0e002f;
        public static final int red_bg = 0x7f0e0030;
        public static final int right_tip = 0x7f0e0031;
        public static final int sct_tv = 0x7f0e0032;
        public static final int setting_icon = 0x7f0e0033;
        public static final int start_btn = 0x7f0e0034;
        public static final int sub_answer = 0x7f0e0035;
        public static final int success_bg = 0x7f0e0036;
        public static final int ti_bg = 0x7f0e0037;
        public static final int tip_answer = 0x7f0e0038;
        public static final int tip_icon = 0x7f0e0039;
        public static final int tips = 0x7f0e003a;
        public static final int title_bar_bg = 0x7f0e003b;
        public static final int title_bg = 0x7f0e003c;
        public static final int to_answer = 0x7f0e003d;
        public static final int to_answer2 = 0x7f0e003e;
        public static final int to_play = 0x7f0e003f;
        public static final int to_play2 = 0x7f0e0040;
        public static final int txt_bg = 0x7f0e0041;
        public static final int uct_tv = 0x7f0e0042;
        public static final int white_back = 0x7f0e0043;
        public static final int widget_preview = 0x7f0e0044;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int navigation = 0x7f0f0000;

        private navigation() {
        }
    }

    public static final class plurals {
        public static final int cant_add_images = 0x7f100000;

        private plurals() {
        }
    }

    public static final class raw {
        public static final int keep = 0x7f110000;

        private raw() {
        }
    }

    public static final class string {
        public static final int about = 0x7f12001d;
        public static final int add_images = 0x7f12001e;
        public static final int add_item = 0x7f12001f;
        public static final int add_label = 0x7f120020;
        public static final int adding_images = 0x7f120021;
        public static final int app_name = 0x7f1200ba;
        public static final int appearance = 0x7f1200bc;
        public static final int archive = 0x7f1200bd;
        public static final int archived = 0x7f1200be;
        public static final int audio_recordings = 0x7f1200c0;
        public static final int auto_backup = 0x7f1200c1;
        public static final int backup = 0x7f1200c2;
        public static final int bold = 0x7f1200c4;
        public static final int calculating = 0x7f1200cd;
        public static final int cancel = 0x7f1200ce;
        public static final int cant_find_folder = 0x7f1200cf;
        public static final int cant_find_note = 0x7f1200d0;
        public static final int cant_load_image = 0x7f1200d1;
        public static final int cant_open_link = 0x7f1200d2;
        public static final int change_color = 0x7f1200d3;
        public static final int choose_another_folder = 0x7f1200d8;
        public static final int choose_folder = 0x7f1200d9;
        public static final int clear_formatting = 0x7f1200f5;
        public static final int content_density = 0x7f1200f9;
        public static final int continue_ = 0x7f1200fa;
        public static final int count = 0x7f1200fb;
        public static final int create_new = 0x7f1200fc;
        public static final int daily = 0x7f1200ff;
        public static final int dark = 0x7f120100;
        public static final int date = 0x7f120101;
        public static final int date_format = 0x7f120102;
        public static final int delete = 0x7f120104;
        public static final int delete_all = 0x7f120105;
        public static final int delete_all_notes = 0x7f120106;
        public static final int delete_audio_recording_forever = 0x7f120107;
        public static final int delete_forever = 0x7f120108;
        public static final int delete_image_forever = 0x7f120109;
        public static final int delete_label = 0x7f12010a;
        public static final int delete_note_forever = 0x7f12010b;
        public static final int delete_selected_notes = 0x7f12010c;
        public static final int deleted = 0x7f12010d;
        public static final int deleting_images = 0x7f12010e;
        public static final int disable_auto_backup = 0x7f12010f;
        public static final int discard = 0x7f120110;
        public static final int does_not_repeat = 0x7f120112;
        public static final int drag_handle = 0x7f120113;
        public static final int edit = 0x7f120115;
        public static final int edit_label = 0x7f120116;
        public static final int empty_list = 0x7f120117;
        public static final int empty_note = 0x7f120118;
        public static final int error_while_renaming_image = 0x7f12011a;
        public static final int export = 0x7f12011b;
        public static final int export_backup = 0x7f12011c;
        public static final int exporting_backup = 0x7f12011d;
        public static final int filter = 0x7f120121;
        public static final int follow_system = 0x7f120125;
        public static final int grid = 0x7f120127;
        public static final int image_format_not_supported = 0x7f12012d;
        public static final int import_backup = 0x7f12012e;
        public static final int imported_backup = 0x7f12012f;
        public static final int importing_backup = 0x7f120130;
        public static final int insert_an_sd_card_audio = 0x7f120131;
        public static final int insert_an_sd_card_images = 0x7f120132;
        public static final int install_a_browser = 0x7f120133;
        public static final int install_an_email = 0x7f120134;
        public static final int invalid_backup = 0x7f120135;
        public static final int invalid_image = 0x7f120136;
        public static final int italic = 0x7f120139;
        public static final int item = 0x7f12013a;
        public static final int label_exists = 0x7f12018c;
        public static final int labels = 0x7f12018d;
        public static final int large = 0x7f12018e;
        public static final int libraries = 0x7f120190;
        public static final int light = 0x7f120191;
        public static final int link = 0x7f120192;
        public static final int list = 0x7f120193;
        public static final int make_a_copy = 0x7f1201ca;
        public static final int make_list = 0x7f1201cb;
        public static final int max_items_to_display = 0x7f1201e0;
        public static final int max_lines_to_display = 0x7f1201e1;
        public static final int max_lines_to_display_title = 0x7f1201e2;
        public static final int medium = 0x7f1201e3;
        public static final int monospace = 0x7f1201e4;
        public static final int monthly = 0x7f1201e5;
        public static final int none = 0x7f12020c;
        public static final int note = 0x7f12020d;
        public static final int notes = 0x7f12020e;
        public static final int notes_will_be = 0x7f12020f;
        public static final int open_link = 0x7f120212;
        public static final int others = 0x7f120213;
        public static final int pause = 0x7f120219;
        public static final int paused = 0x7f12021a;
        public static final int pin = 0x7f12021b;
        public static final int pinned = 0x7f12021c;
        public static final int play = 0x7f12021d;
        public static final int please_grant_notally_alarm = 0x7f12021f;
        public static final int please_grant_notally_audio = 0x7f120220;
        public static final int please_grant_notally_notification = 0x7f120221;
        public static final int rate = 0x7f120224;
        public static final int ready_to_record = 0x7f120225;
        public static final int record_audio = 0x7f120226;
        public static final int recording = 0x7f120227;
        public static final int repeats_daily = 0x7f120229;
        public static final int repeats_monthly = 0x7f12022a;
        public static final int restore = 0x7f12022b;
        public static final int resume = 0x7f12022c;
        public static final int save = 0x7f12022d;
        public static final int save_recording = 0x7f12022e;
        public static final int save_to_device = 0x7f12022f;
        public static final int saved_to_device = 0x7f120230;
        public static final int saved_to_notally = 0x7f120231;
        public static final int search = 0x7f120232;
        public static final int select_frequency = 0x7f120236;
        public static final int select_labels = 0x7f120237;
        public static final int select_note = 0x7f120238;
        public static final int send_feedback = 0x7f120239;
        public static final int set_reminder = 0x7f12023b;
        public static final int settings = 0x7f12023c;
        public static final int share = 0x7f12023d;
        public static final int single_note_or_list = 0x7f120249;
        public static final int small = 0x7f12024a;
        public static final int something_went_wrong = 0x7f12024b;
        public static final int something_went_wrong_audio = 0x7f12024c;
        public static final int start = 0x7f12025e;
        public static final int stop = 0x7f120260;
        public static final int strikethrough = 0x7f120261;
        public static final int take_note = 0x7f120262;
        public static final int tap_for_more_options = 0x7f120263;
        public static final int tap_to_set_up = 0x7f120264;
        public static final int text_size = 0x7f120284;
        public static final int theme = 0x7f120285;
        public static final int time = 0x7f120286;
        public static final int title = 0x7f120287;
        public static final int to_record_audio = 0x7f120288;
        public static final int unarchive = 0x7f1202ba;
        public static final int unknown_error = 0x7f1202bb;
        public static final int unknown_name = 0x7f1202bc;
        public static final int unpin = 0x7f1202bd;
        public static final int view = 0x7f1202c5;
        public static final int view_file = 0x7f1202c6;
        public static final int view_note = 0x7f1202c7;
        public static final int your_notes_associated = 0x7f1202c8;

        private string() {
        }
    }

    public static final class style {
        public static final int AlertDialog = 0x7f130001;
        public static final int AlertDialog_Title = 0x7f130004;
        public static final int AppTheme = 0x7f13000c;
        public static final int Base_AppTheme = 0x7f130012;
        public static final int Chip = 0x7f13011c;
        public static final int ChipGroup = 0x7f13011d;
        public static final int Colorless = 0x7f130123;
        public static final int DialogTheme = 0x7f130128;
        public static final int Loading = 0x7f130132;
        public static final int MainActivity = 0x7f130133;
        public static final int NoteButton = 0x7f130147;
        public static final int PillButton = 0x7f130148;
        public static final int Preference = 0x7f130158;
        public static final int PreferenceHeader = 0x7f130159;
        public static final int Preview = 0x7f13015a;
        public static final int Preview_ListItem = 0x7f13015b;
        public static final int RoundedRectangle = 0x7f13015c;
        public static final int TextAppearance_Headline6 = 0x7f1301e1;
        public static final int TextAppearance_Headline6_Toolbar = 0x7f1301e2;
        public static final int TextAppearance_Subtitle1 = 0x7f130206;
        public static final int TextAppearance_Subtitle2 = 0x7f130207;
        public static final int TextAppearance_Subtitle2_PopupMenu = 0x7f130208;
        public static final int TextView_Clickable = 0x7f13020c;
        public static final int TextView_Clickable_Dialog = 0x7f13020d;
        public static final int Theme_Chengyu = 0x7f130224;
        public static final int Toolbar = 0x7f1302d7;
        public static final int WidgetPreview_ListItem = 0x7f130434;

        private style() {
        }
    }

    public static final class xml {
        public static final int anythink_bk_gdt_file_path = 0x7f150000;
        public static final int anythink_bk_sigmob_file_path = 0x7f150001;
        public static final int anythink_bk_tt_file_path = 0x7f150002;
        public static final int backup_content = 0x7f150004;
        public static final int backup_rules = 0x7f150005;
        public static final int data_extraction_rules = 0x7f150007;
        public static final int data_rules = 0x7f150008;
        public static final int file_paths = 0x7f150009;
        public static final int gdt_file_path = 0x7f15000a;
        public static final int network_security_config = 0x7f15000d;
        public static final int provider_paths = 0x7f15000e;
        public static final int shortcuts = 0x7f15000f;
        public static final int widget = 0x7f150018;

        private xml() {
        }
    }

    public static final class anim {
        public static final int button_scale = 0x7f01001a;

        private anim() {
        }
    }

    public static final class array {
        public static final int frequencies = 0x7f030000;
        public static final int reminder = 0x7f030001;
        public static final int textSize = 0x7f030002;
        public static final int theme = 0x7f030003;
        public static final int view = 0x7f030004;

        private array() {
        }
    }

    public static final class drawable {
        public static final int ad_btn_selector = 0x7f080057;
        public static final int add = 0x7f080058;
        public static final int add_16 = 0x7f080059;
        public static final int add_images = 0x7f08005a;
        public static final int answer_btn_selector = 0x7f08005b;
        public static final int archive = 0x7f0800ee;
        public static final int cell_background = 0x7f08014c;
        public static final int cell_selected_background = 0x7f08014d;
        public static final int change_color = 0x7f08014e;
        public static final int checkbox = 0x7f08014f;
        public static final int checkbox_16 = 0x7f080150;
        public static final int checkbox_fill = 0x7f080151;
        public static final int checkbox_outline = 0x7f080152;
        public static final int checkbox_outline_16 = 0x7f080153;
        public static final int checked_circle = 0x7f080154;
        public static final int copy = 0x7f08015a;
        public static final int delete = 0x7f08015b;
        public static final int delete_all = 0x7f08015c;
        public static final int drag_handle = 0x7f080162;
        public static final int edit = 0x7f080163;
        public static final int export = 0x7f080164;
        public static final int fancy_button_background = 0x7f080165;
        public static final int fill_stroke = 0x7f080166;
        public static final int grid_background = 0x7f080169;
        public static final int home = 0x7f08016a;
        public static final int ic_launcher_background = 0x7f08016d;
        public static final int ic_launcher_foreground = 0x7f08016e;
        public static final int input_shape = 0x7f080177;
        public static final int label = 0x7f08035e;
        public static final int make_list = 0x7f080369;
        public static final int make_list_foreground = 0x7f08036a;
        public static final int notally_foreground = 0x7f080380;
        public static final int note_button_background = 0x7f080381;
        public static final int notebook = 0x7f080382;
        public static final int notification_delete = 0x7f08038a;
        public static final int notification_reminder = 0x7f08038c;
        public static final int pin = 0x7f080391;
        public static final int play_btn_selector = 0x7f080392;
        public static final int record_audio = 0x7f080393;
        public static final int reminder = 0x7f080394;
        public static final int reminder_16 = 0x7f080395;
        public static final int reminder_20 = 0x7f080396;
        public static final int restore = 0x7f080397;
        public static final int rounded_button = 0x7f080398;
        public static final int rounded_rectangle = 0x7f080399;
        public static final int save = 0x7f08039a;
        public static final int search = 0x7f08039b;
        public static final int settings = 0x7f08039c;
        public static final int shape_cdeed4_bg = 0x7f08039d;
        public static final int shape_cdeed5_bg = 0x7f08039e;
        public static final int shape_item_grid = 0x7f08039f;
        public static final int shape_load_bg = 0x7f0803a0;
        public static final int shape_origen_10r = 0x7f0803a1;
        public static final int shape_white_10r = 0x7f0803a2;
        public static final int share = 0x7f0803a3;
        public static final int take_note = 0x7f0803ba;
        public static final int take_note_foreground = 0x7f0803bb;
        public static final int title_background = 0x7f0803f8;
        public static final int unarchive = 0x7f08040d;
        public static final int unpin = 0x7f08040e;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ActionMode = 0x7f090001;
        public static final int AddItem = 0x7f090002;
        public static final int Archived = 0x7f090003;
        public static final int AudioControlView = 0x7f090004;
        public static final int AudioHeader = 0x7f090005;
        public static final int AudioRecyclerView = 0x7f090006;
        public static final int AutoBackup = 0x7f090007;
        public static final int ButtonBar = 0x7f09000a;
        public static final int CardView = 0x7f09000c;
        public static final int CheckBox = 0x7f09000d;
        public static final int ChipGroup = 0x7f09000e;
        public static final int Chronometer = 0x7f09000f;
        public static final int Count = 0x7f090010;
        public static final int Date = 0x7f090011;
        public static final int DateCreated = 0x7f090012;
        public static final int DateFormat = 0x7f090013;
        public static final int Delete = 0x7f090014;
        public static final int Deleted = 0x7f090015;
        public static final int Description = 0x7f090016;
        public static final int DisplayLabel = 0x7f090017;
        public static final int DragHandle = 0x7f090018;
        public static final int DrawerLayout = 0x7f090019;
        public static final int EditText = 0x7f09001a;
        public static final int Empty = 0x7f09001b;
        public static final int EmptyState = 0x7f09001c;
        public static final int EnterBody = 0x7f09001d;
        public static final int EnterSearchKeyword = 0x7f09001e;
        public static final int EnterTitle = 0x7f09001f;
        public static final int Error = 0x7f090020;
        public static final int ExportBackup = 0x7f090021;
        public static final int Frequency = 0x7f090025;
        public static final int GitHub = 0x7f090026;
        public static final int ImagePreview = 0x7f090027;
        public static final int ImageView = 0x7f090028;
        public static final int ImportBackup = 0x7f090029;
        public static final int ItemsRemaining = 0x7f09002a;
        public static final int LabelGroup = 0x7f09002b;
        public static final int Labels = 0x7f09002c;
        public static final int LabelsToDisplayLabel = 0x7f09002d;
        public static final int Length = 0x7f09002e;
        public static final int Libraries = 0x7f09002f;
        public static final int LinearLayout = 0x7f090030;
        public static final int ListView = 0x7f090031;
        public static final int Main = 0x7f090033;
        public static final int MakeList = 0x7f090034;
        public static final int MaxItems = 0x7f090036;
        public static final int MaxLines = 0x7f090037;
        public static final int MaxTitle = 0x7f090038;
        public static final int Message = 0x7f090039;
        public static final int Name = 0x7f09003b;
        public static final int NavHostFragment = 0x7f09003c;
        public static final int NavigationView = 0x7f09003d;
        public static final int Note = 0x7f09003e;
        public static final int Notes = 0x7f09003f;
        public static final int NotesToSearch = 0x7f090040;
        public static final int Play = 0x7f090041;
        public static final int Progress = 0x7f090042;
        public static final int ProgressBar = 0x7f090043;
        public static final int Rate = 0x7f090044;
        public static final int RecyclerView = 0x7f090045;
        public static final int RelativeLayout = 0x7f090046;
        public static final int Reminder = 0x7f090047;
        public static final int SSIV = 0x7f09004c;
        public static final int ScrollView = 0x7f09004f;
        public static final int Search = 0x7f090050;
        public static final int SendFeedback = 0x7f090051;
        public static final int Settings = 0x7f090052;
        public static final int Slider = 0x7f090053;
        public static final int Space = 0x7f090054;
        public static final int Stop = 0x7f090055;
        public static final int TakeNote = 0x7f090058;
        public static final int TextSize = 0x7f090059;
        public static final int Theme = 0x7f09005a;
        public static final int Time = 0x7f09005b;
        public static final int Timer = 0x7f09005c;
        public static final int Title = 0x7f09005d;
        public static final int Toolbar = 0x7f09005e;
        public static final int Value = 0x7f090060;
        public static final int View = 0x7f090061;
        public static final int YinSi = 0x7f090062;
        public static final int YongHu = 0x7f090063;
        public static final int but_cancel = 0x7f090207;
        public static final int but_ok = 0x7f090208;
        public static final int but_return = 0x7f090209;
        public static final int edtAns = 0x7f090277;
        public static final int feedView = 0x7f090284;
        public static final int flBanner = 0x7f09028d;
        public static final int ivAccBg = 0x7f0902cc;
        public static final int ivAcceptBtn = 0x7f0902cd;
        public static final int ivBack = 0x7f0902ce;
        public static final int ivBackHome = 0x7f0902cf;
        public static final int ivBg = 0x7f0902d0;
        public static final int ivCheckAns = 0x7f0902d1;
        public static final int ivClose = 0x7f0902d2;
        public static final int ivJinBi = 0x7f0902d3;
        public static final int ivKnow = 0x7f0902d4;
        public static final int ivOpenAd = 0x7f0902d5;
        public static final int ivRedHb = 0x7f0902d6;
        public static final int ivTiBg = 0x7f0902d7;
        public static final int iv_image = 0x7f0902da;
        public static final int message = 0x7f0907a1;
        public static final int negative_button = 0x7f0907d0;
        public static final int positive_button = 0x7f090819;
        public static final int protocol = 0x7f090823;
        public static final int rlPrivate = 0x7f090845;
        public static final int rlUser = 0x7f090846;
        public static final int rlVersion = 0x7f090847;
        public static final int splashContainer = 0x7f0908c6;
        public static final int text = 0x7f090916;
        public static final int tvContent = 0x7f09094c;
        public static final int tvGoldCount = 0x7f09094d;
        public static final int tvItem = 0x7f09094e;
        public static final int tvNoShowAd = 0x7f09094f;
        public static final int tvTip1 = 0x7f090950;
        public static final int tvTipAnswer = 0x7f090951;
        public static final int tvTipBtn = 0x7f090952;
        public static final int tvTitle = 0x7f090953;
        public static final int tvVersion = 0x7f090954;

        private id() {
        }
    }

    public static final class integer {
        public static final int config_navAnimTime = 0x7f0a0005;

        private integer() {
        }
    }

    public static final class layout {
        public static final int accept_layout = 0x7f0c001c;
        public static final int activity_configure_widget = 0x7f0c001d;
        public static final int activity_deng_mi = 0x7f0c001e;
        public static final int activity_label = 0x7f0c001f;
        public static final int activity_main = 0x7f0c0020;
        public static final int activity_notally = 0x7f0c0021;
        public static final int activity_play_audio = 0x7f0c0022;
        public static final int activity_privacy = 0x7f0c0023;
        public static final int activity_protocol = 0x7f0c0024;
        public static final int activity_record_audio = 0x7f0c0025;
        public static final int activity_settings = 0x7f0c0026;
        public static final int activity_start = 0x7f0c0027;
        public static final int activity_view_image = 0x7f0c0028;
        public static final int age_tip_layout = 0x7f0c0029;
        public static final int answer_tip_layout = 0x7f0c002a;
        public static final int dialog_color = 0x7f0c00b6;
        public static final int dialog_feed_layout = 0x7f0c00b7;
        public static final int dialog_input = 0x7f0c00b8;
        public static final int dialog_privacy_show = 0x7f0c00b9;
        public static final int dialog_progress = 0x7f0c00ba;
        public static final int dialog_reminder = 0x7f0c00bb;
        public static final int dialog_tip_layout = 0x7f0c00bc;
        public static final int drawer_header = 0x7f0c00bd;
        public static final int error = 0x7f0c00be;
        public static final int fragment_notes = 0x7f0c00bf;
        public static final int fragment_settings = 0x7f0c00c0;
        public static final int grid_item_view = 0x7f0c00c1;
        public static final int label = 0x7f0c01f4;
        public static final int layout_dialog_loaded = 0x7f0c01f5;
        public static final int layout_dialog_loading = 0x7f0c01f6;
        public static final int menu_item = 0x7f0c0209;
        public static final int preference = 0x7f0c0237;
        public static final int preference_seekbar = 0x7f0c0238;
        public static final int recycler_audio = 0x7f0c0239;
        public static final int recycler_base_note = 0x7f0c023a;
        public static final int recycler_color = 0x7f0c023b;
        public static final int recycler_header = 0x7f0c023c;
        public static final int recycler_image = 0x7f0c023d;
        public static final int recycler_label = 0x7f0c023e;
        public static final int recycler_list_item = 0x7f0c023f;
        public static final int recycler_preview_image = 0x7f0c0240;
        public static final int recycler_selectable_label = 0x7f0c0241;
        public static final int red_pare_layout = 0x7f0c0242;
        public static final int success_tip_layout = 0x7f0c0256;
        public static final int widget = 0x7f0c02ac;
        public static final int widget_list_header = 0x7f0c02ad;
        public static final int widget_list_item = 0x7f0c02ae;
        public static final int widget_note = 0x7f0c02af;
        public static final int widget_preview = 0x7f0c02b0;

        private layout() {
        }
    }
}
