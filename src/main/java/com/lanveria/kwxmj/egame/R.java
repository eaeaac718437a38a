package com.lanveria.kwxmj.egame;

public final class R {
	
	public static final class anim {
		public static final int egame_play_anim_set=2130968576;
		public static final int fade_in=2130968577;
		public static final int fade_out=2130968578;
		public static final int loading_gril_translate=2130968579;
		public static final int push_up_in=2130968580;
		public static final int rotate_decorate=2130968581;
		public static final int slide_in_from_bottom=2130968582;
		public static final int slide_out_from_bottom=2130968583;
		public static final int umeng_socialize_fade_in=2130968584;
		public static final int umeng_socialize_fade_out=2130968585;
		public static final int umeng_socialize_shareboard_animation_in=2130968586;
		public static final int umeng_socialize_shareboard_animation_out=2130968587;
		public static final int umeng_socialize_slide_in_from_bottom=2130968588;
		public static final int umeng_socialize_slide_out_from_bottom=2130968589;
  	}
	
	
	public static final class array {
		public static final int card_type=2131492865;
		public static final int iapppay_month=2131492866;
		public static final int identity_type=2131492864;
	}
	
	
	public static final class attr {
public static final int centered = 2130771974;
public static final int clipPadding=2130771978;
public static final int fadeDelay=2130771991;
public static final int fadeLength=2130771992;
public static final int fades=2130771990;
public static final int footerColor=2130771979;
public static final int footerIndicatorHeight=2130771982;
public static final int footerIndicatorStyle=2130771981;
public static final int footerIndicatorUnderlinePadding=2130771983;
public static final int footerIndicatorUnderlineWidth=2130771984;
public static final int footerLineHeight=2130771980;
public static final int footerPadding=2130771985;
public static final int linePosition=2130771986;
public static final int selectedBold=2130771987;
public static final int selectedColor=2130771975;
public static final int strokeWidth=2130771976;
public static final int titlePadding=2130771988;
public static final int topPadding = 2130771989;
public static final int unselectedColor = 2130771977;
public static final int vpiCirclePageIndicatorStyle = 2130771968;
public static final int vpiIconPageIndicatorStyle = 2130771969;
public static final int vpiLinePageIndicatorStyle = 2130771970;
public static final int vpiTabPageIndicatorStyle = 2130771972;
public static final int vpiTitlePageIndicatorStyle = 2130771971;
public static final int vpiUnderlinePageIndicatorStyle = 2130771973;
  	}
	public static final class bool {
		public static final int default_circle_indicator_centered = 2131230720;
		 public static final int default_circle_indicator_snap = 2131230721;
		public static final int default_title_indicator_selected_bold = 2131230722;
		 public static final int default_underline_indicator_fades = 2131230723;
  	}
	public static final class color {
public static final int vpi__background_holo_light = 2131165201;
public static final int vpi__bright_foreground_holo_dark = 2131165202;
public static final int vpi__bright_foreground_disabled_holo_dark = 2131165203;
public static final int vpi__dark_theme = 2131165245;
public static final int text_green = 2131165195;

public static final int dk_transparent = 2131165184;

public static final int egame_usersdk_green = 2131165186;
public static final int egame_usersdk_white = 2131165185;
public static final int egame_usersdk_light_gray = 2131165187;
public static final int egame_usersdk_light_blue = 2131165188;
public static final int egame_usersdk_dark_gray = 2131165189;
public static final int egame_usersdk_regist_text = 2131165192;
public static final int egame_usersdk_version = 2131165193;
public static final int egame_usersdk_light_red = 2131165190;

public static final int mesgpush_title = 2131165191;
public static final int mesgpush_other =2131165194;

public static final int egame_touming_color = 2131165197;
public static final int egame_orange = 2131165198;

public static final int egame_index_normal = 2131165199;
public static final int egame_gift_get_text_color_seletor = 2131165237;
public static final int huodong_bg=2131165235;

public static final int ipay_color_1 = 2131165206;
public static final int ipay_color_2 = 2131165207;
public static final int ipay_color_3 = 2131165208;
public static final int ipay_color_4 = 2131165209;
public static final int ipay_color_5 = 2131165210;
public static final int ipay_color_6 = 2131165211;
public static final int ipay_color_7 = 2131165212;
public static final int ipay_color_8 = 2131165213;
public static final int ipay_color_8_1 = 2131165214;
public static final int ipay_color_9 = 2131165215;
public static final int ipay_color_10 = 2131165216;
public static final int ipay_color_11 = 2131165217;
public static final int ipay_color_12 = 2131165218;
public static final int ipay_color_12_1 = 2131165219;
public static final int ipay_color_12_2 = 2131165220;
public static final int ipay_color_13 = 2131165221;
public static final int ipay_color_13_1 = 2131165222;
public static final int ipay_color_14 = 2131165223;
public static final int ipay_color_14_1 = 2131165224;
public static final int ipay_oneclick_33b5e5_blue = 2131165225;

public static final int transparent = 2131165204;
public static final int transparent_75 = 2131165205;
public static final int ipay_common_bg = 2131165238;
public static final int ipay_common_btn_normal = 2131165240;
public static final int ipay_common_btn_pressed = 2131165241;
public static final int ipay_common_btn_disable = 2131165239;
public static final int ipay_idsdk_btn_normal = 2131165243;
public static final int ipay_idsdk_btn_pressed = 2131165244;
public static final int ipay_idsdk_btn_disable = 2131165242;

public static final int list_bg = 2131165196;

  public final static int updatebg = 2131165233;
  public final static int updatebg1 = 2131165234;
  
  public static final int fan_name_text = 2131165231;
  public static final int fan_name_text_selected = 2131165232;
  
  public static final int color_radiobutton = 2131165236;
  
  public static final int default_title_indicator_footer_color = 2131165226;
  public static final int default_title_indicator_selected_color = 2131165227;
  public static final int default_title_indicator_text_color = 2131165228;
  public static final int default_underline_indicator_selected_color = 2131165229;

  public static final int UnderlinePageIndicator = 2131165200;
  public static final int colors = 2131165230;
  
 }
	public static final class dimen {
		
		 public static final int account_account = 2131099663;

		 public static final int account_level = 2131099664;

		public static final int account_nickname = 2131099661;

		public static final int account_pic = 2131099660;
		
		public static final int account_textmarg = 2131099662;
		
		
		 public static final int activity_horizontal_margin = 2131099707;
		 public static final int activity_vertical_margin = 2131099708;


public static final int aipay_margin_horizontal = 2131099773;

public static final int aipay_margin_vertical = 2131099774;

public static final int aipayfeeinfolist_item_margin_left_right = 2131099779;

public static final int aipayfeeinfolist_item_margin_top_bottom = 2131099780;
public static final int bd_wallet_contact_name_width = 2131099651;

public static final int default_circle_indicator_radius = 2131099655;
public static final int default_circle_indicator_stroke_width = 2131099656;

public static final int default_title_indicator_clip_padding = 2131099783;
public static final int default_title_indicator_footer_indicator_height = 2131099785;
public static final int default_title_indicator_footer_indicator_underline_padding = 2131099786;
public static final int default_title_indicator_footer_indicator_underline_width = 2131099787;
public static final int default_title_indicator_footer_line_height = 2131099784;
public static final int default_title_indicator_footer_padding = 2131099788;
public static final int default_title_indicator_text_size = 2131099789;
public static final int default_title_indicator_title_padding = 2131099790;
public static final int default_title_indicator_top_padding = 2131099791;
		
		
		public static final int divid_line_h = 2131099762;

public static final int dp_1 = 2131099672;
public static final int dp_10 = 2131099682;
public static final int dp_11 = 2131099683;
public static final int dp_110 = 2131099704;
public static final int dp_12 = 2131099699;
public static final int dp_13 = 2131099684;
public static final int dp_130 = 2131099705;
public static final int dp_14 = 2131099700;
public static final int dp_15 = 2131099685;
public static final int dp_16 = 2131099686;
public static final int dp_18 = 2131099687;
public static final int dp_19 = 2131099688;
public static final int dp_2 = 2131099673;
public static final int dp_20 = 2131099701;
public static final int dp_21 = 2131099702;
public static final int dp_22 = 2131099703;
public static final int dp_24 = 2131099698;
public static final int dp_26 = 2131099689;
public static final int dp_29 = 2131099671;
public static final int dp_3 = 2131099674;
public static final int dp_300 = 2131099706;
public static final int dp_32 = 2131099690;
public static final int dp_4 = 2131099675;
public static final int dp_40 = 2131099697;
public static final int dp_48 = 2131099691;
public static final int dp_5 = 2131099676;
public static final int dp_52 = 2131099692;
public static final int dp_54 = 2131099693;
public static final int dp_56 = 2131099694;
public static final int dp_6 = 2131099677;
public static final int dp_60 = 2131099695;
public static final int dp_64 = 2131099696;
public static final int dp_7 = 2131099678;
public static final int dp_8 = 2131099679;
public static final int dp_88 = 2131099681;
public static final int dp_9 = 2131099680;
		
		
public static final int ebpay_dialog_img_height = 2131099650;
public static final int ebpay_dialog_img_width = 2131099649;
public static final int ebpay_dialog_width = 2131099648;
public static final int ebpay_order_padding_bottom = 2131099653;
public static final int ebpay_order_padding_top = 2131099652;
public static final int ebpay_order_text_pitch = 2131099654;
		
		
		public static final int egame_textsize_18 = 2131099667;
public static final int height_38 = 2131099777;

public static final int height_40 = 2131099776;

public static final int height_48 = 2131099778;

public static final int height_50 = 2131099775;
        
public static final int iapppay_button_heigth = 2131099763;
public static final int iapppay_padding_large = 2131099772;
public static final int iapppay_padding_small = 2131099771;
public static final int iapppay_protel_actionbar_heigth = 2131099766;
public static final int iapppay_title_img_heigth = 2131099764;
public static final int iapppay_title_line_heigth = 2131099768;
public static final int iapppay_title_logo_heigth = 2131099765;
public static final int iapppay_title_logo_width = 2131099767;
        
        
        public static final int ipay_title_h = 2131099781;
public static final int ipay_title_mini_h = 2131099782;

public static final int layx1 = 2131099792;

public static final int layx10 = 2131099801;

public static final int layx100 = 2131099891;

public static final int layx1000 = 2131100791;

public static final int layx1001 = 2131100792;

public static final int layx1002 = 2131100793;

public static final int layx1003 = 2131100794;

public static final int layx1004 = 2131100795;

public static final int layx1005 = 2131100796;

public static final int layx1006 = 2131100797;

public static final int layx1007 = 2131100798;

public static final int layx1008 = 2131100799;

public static final int layx1009 = 2131100800;

public static final int layx101 = 2131099892;

public static final int layx1010 = 2131100801;

public static final int layx1011 = 2131100802;

public static final int layx1012 = 2131100803;

public static final int layx1013 = 2131100804;

public static final int layx1014 = 2131100805;

public static final int layx1015 = 2131100806;

public static final int layx1016 = 2131100807;

public static final int layx1017 = 2131100808;

public static final int layx1018 = 2131100809;

public static final int layx1019 = 2131100810;

public static final int layx102 = 2131099893;

public static final int layx1020 = 2131100811;

public static final int layx1021 = 2131100812;

public static final int layx1022 = 2131100813;

public static final int layx1023 = 2131100814;

public static final int layx1024 = 2131100815;

public static final int layx1025 = 2131100816;

public static final int layx1026 = 2131100817;

public static final int layx1027 = 2131100818;

public static final int layx1028 = 2131100819;

public static final int layx1029 = 2131100820;

public static final int layx103 = 2131099894;

public static final int layx1030 = 2131100821;

public static final int layx1031 = 2131100822;

public static final int layx1032 = 2131100823;

public static final int layx1033 = 2131100824;

public static final int layx1034 = 2131100825;

public static final int layx1035 = 2131100826;

public static final int layx1036 = 2131100827;

public static final int layx1037 = 2131100828;

public static final int layx1038 = 2131100829;

public static final int layx1039 = 2131100830;

public static final int layx104 = 2131099895;

public static final int layx1040 = 2131100831;

public static final int layx1041 = 2131100832;

public static final int layx1042 = 2131100833;

public static final int layx1043 = 2131100834;

public static final int layx1044 = 2131100835;

public static final int layx1045 = 2131100836;

public static final int layx1046 = 2131100837;

public static final int layx1047 = 2131100838;

public static final int layx1048 = 2131100839;

public static final int layx1049 = 2131100840;

public static final int layx105 = 2131099896;

public static final int layx1050 = 2131100841;

public static final int layx1051 = 2131100842;

public static final int layx1052 = 2131100843;

public static final int layx1053 = 2131100844;

public static final int layx1054 = 2131100845;

public static final int layx1055 = 2131100846;

public static final int layx1056 = 2131100847;

public static final int layx1057 = 2131100848;

public static final int layx1058 = 2131100849;

public static final int layx1059 = 2131100850;

public static final int layx106 = 2131099897;

public static final int layx1060 = 2131100851;

public static final int layx1061 = 2131100852;

public static final int layx1062 = 2131100853;

public static final int layx1063 = 2131100854;

public static final int layx1064 = 2131100855;

public static final int layx1065 = 2131100856;

public static final int layx1066 = 2131100857;

public static final int layx1067 = 2131100858;

public static final int layx1068 = 2131100859;

public static final int layx1069 = 2131100860;

public static final int layx107 = 2131099898;

public static final int layx1070 = 2131100861;

public static final int layx1071 = 2131100862;

public static final int layx1072 = 2131100863;

public static final int layx1073 = 2131100864;

public static final int layx1074 = 2131100865;

public static final int layx1075 = 2131100866;

public static final int layx1076 = 2131100867;

public static final int layx1077 = 2131100868;

public static final int layx1078 = 2131100869;

public static final int layx1079 = 2131100870;

public static final int layx108 = 2131099899;

public static final int layx1080 = 2131100871;

public static final int layx1081 = 2131100872;

public static final int layx1082 = 2131100873;

public static final int layx1083 = 2131100874;

public static final int layx1084 = 2131100875;

public static final int layx1085 = 2131100876;

public static final int layx1086 = 2131100877;

public static final int layx1087 = 2131100878;

public static final int layx1088 = 2131100879;

public static final int layx1089 = 2131100880;

public static final int layx109 = 2131099900;

public static final int layx1090 = 2131100881;

public static final int layx1091 = 2131100882;

public static final int layx1092 = 2131100883;

public static final int layx1093 = 2131100884;

public static final int layx1094 = 2131100885;

public static final int layx1095 = 2131100886;

public static final int layx1096 = 2131100887;

public static final int layx1097 = 2131100888;

public static final int layx1098 = 2131100889;

public static final int layx1099 = 2131100890;

public static final int layx11 = 2131099802;

public static final int layx110 = 2131099901;

public static final int layx1100 = 2131100891;

public static final int layx1101 = 2131100892;

public static final int layx1102 = 2131100893;

public static final int layx1103 = 2131100894;

public static final int layx1104 = 2131100895;

public static final int layx1105 = 2131100896;

public static final int layx1106 = 2131100897;

public static final int layx1107 = 2131100898;

public static final int layx1108 = 2131100899;

public static final int layx1109 = 2131100900;

public static final int layx111 = 2131099902;

public static final int layx1110 = 2131100901;

public static final int layx1111 = 2131100902;

public static final int layx1112 = 2131100903;

public static final int layx1113 = 2131100904;

public static final int layx1114 = 2131100905;

public static final int layx1115 = 2131100906;

public static final int layx1116 = 2131100907;

public static final int layx1117 = 2131100908;

public static final int layx1118 = 2131100909;

public static final int layx1119 = 2131100910;

public static final int layx112 = 2131099903;

public static final int layx1120 = 2131100911;

public static final int layx1121 = 2131100912;

public static final int layx1122 = 2131100913;

public static final int layx1123 = 2131100914;

public static final int layx1124 = 2131100915;

public static final int layx1125 = 2131100916;

public static final int layx1126 = 2131100917;

public static final int layx1127 = 2131100918;

public static final int layx1128 = 2131100919;

public static final int layx1129 = 2131100920;

public static final int layx113 = 2131099904;

public static final int layx1130 = 2131100921;

public static final int layx1131 = 2131100922;

public static final int layx1132 = 2131100923;

public static final int layx1133 = 2131100924;

public static final int layx1134 = 2131100925;

public static final int layx1135 = 2131100926;

public static final int layx1136 = 2131100927;

public static final int layx1137 = 2131100928;

public static final int layx1138 = 2131100929;

public static final int layx1139 = 2131100930;

public static final int layx114 = 2131099905;

public static final int layx1140 = 2131100931;

public static final int layx1141 = 2131100932;

public static final int layx1142 = 2131100933;

public static final int layx1143 = 2131100934;

public static final int layx1144 = 2131100935;

public static final int layx1145 = 2131100936;

public static final int layx1146 = 2131100937;

public static final int layx1147 = 2131100938;

public static final int layx1148 = 2131100939;

public static final int layx1149 = 2131100940;

public static final int layx115 = 2131099906;

public static final int layx1150 = 2131100941;

public static final int layx1151 = 2131100942;

public static final int layx1152 = 2131100943;

public static final int layx1153 = 2131100944;

public static final int layx1154 = 2131100945;

public static final int layx1155 = 2131100946;

public static final int layx1156 = 2131100947;

public static final int layx1157 = 2131100948;

public static final int layx1158 = 2131100949;

public static final int layx1159 = 2131100950;

public static final int layx116 = 2131099907;

public static final int layx1160 = 2131100951;

public static final int layx1161 = 2131100952;

public static final int layx1162 = 2131100953;

public static final int layx1163 = 2131100954;

public static final int layx1164 = 2131100955;

public static final int layx1165 = 2131100956;

public static final int layx1166 = 2131100957;

public static final int layx1167 = 2131100958;

public static final int layx1168 = 2131100959;

public static final int layx1169 = 2131100960;

public static final int layx117 = 2131099908;

public static final int layx1170 = 2131100961;

public static final int layx1171 = 2131100962;

public static final int layx1172 = 2131100963;

public static final int layx1173 = 2131100964;

public static final int layx1174 = 2131100965;

public static final int layx1175 = 2131100966;

public static final int layx1176 = 2131100967;

public static final int layx1177 = 2131100968;

public static final int layx1178 = 2131100969;

public static final int layx1179 = 2131100970;

public static final int layx118 = 2131099909;

public static final int layx1180 = 2131100971;

public static final int layx1181 = 2131100972;

public static final int layx1182 = 2131100973;

public static final int layx1183 = 2131100974;

public static final int layx1184 = 2131100975;

public static final int layx1185 = 2131100976;

public static final int layx1186 = 2131100977;

public static final int layx1187 = 2131100978;

public static final int layx1188 = 2131100979;

public static final int layx1189 = 2131100980;

public static final int layx119 = 2131099910;

public static final int layx1190 = 2131100981;

public static final int layx1191 = 2131100982;

public static final int layx1192 = 2131100983;

public static final int layx1193 = 2131100984;

public static final int layx1194 = 2131100985;

public static final int layx1195 = 2131100986;

public static final int layx1196 = 2131100987;

public static final int layx1197 = 2131100988;

public static final int layx1198 = 2131100989;

public static final int layx1199 = 2131100990;

public static final int layx12 = 2131099803;

public static final int layx120 = 2131099911;

public static final int layx1200 = 2131100991;

public static final int layx1201 = 2131100992;

public static final int layx1202 = 2131100993;

public static final int layx1203 = 2131100994;

public static final int layx1204 = 2131100995;

public static final int layx1205 = 2131100996;

public static final int layx1206 = 2131100997;

public static final int layx1207 = 2131100998;

public static final int layx1208 = 2131100999;

public static final int layx1209 = 2131101000;

public static final int layx121 = 2131099912;

public static final int layx1210 = 2131101001;

public static final int layx1211 = 2131101002;

public static final int layx1212 = 2131101003;

public static final int layx1213 = 2131101004;

public static final int layx1214 = 2131101005;

public static final int layx1215 = 2131101006;

public static final int layx1216 = 2131101007;

public static final int layx1217 = 2131101008;

public static final int layx1218 = 2131101009;

public static final int layx1219 = 2131101010;

public static final int layx122 = 2131099913;

public static final int layx1220 = 2131101011;

public static final int layx1221 = 2131101012;

public static final int layx1222 = 2131101013;

public static final int layx1223 = 2131101014;

public static final int layx1224 = 2131101015;

public static final int layx1225 = 2131101016;

public static final int layx1226 = 2131101017;

public static final int layx1227 = 2131101018;

public static final int layx1228 = 2131101019;

public static final int layx1229 = 2131101020;

public static final int layx123 = 2131099914;

public static final int layx1230 = 2131101021;

public static final int layx1231 = 2131101022;

public static final int layx1232 = 2131101023;

public static final int layx1233 = 2131101024;

public static final int layx1234 = 2131101025;

public static final int layx1235 = 2131101026;

public static final int layx1236 = 2131101027;

public static final int layx1237 = 2131101028;

public static final int layx1238 = 2131101029;

public static final int layx1239 = 2131101030;

public static final int layx124 = 2131099915;

public static final int layx1240 = 2131101031;

public static final int layx1241 = 2131101032;

public static final int layx1242 = 2131101033;

public static final int layx1243 = 2131101034;

public static final int layx1244 = 2131101035;

public static final int layx1245 = 2131101036;

public static final int layx1246 = 2131101037;

public static final int layx1247 = 2131101038;

public static final int layx1248 = 2131101039;

public static final int layx1249 = 2131101040;

public static final int layx125 = 2131099916;

public static final int layx1250 = 2131101041;

	}
}
