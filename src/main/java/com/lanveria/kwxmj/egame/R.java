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

        public static final int layx586 = 0x7f0602d9;
        public static final int layx587 = 0x7f0602da;
        public static final int layx588 = 0x7f0602db;
        public static final int layx589 = 0x7f0602dc;
        public static final int layx59 = 0x7f0600ca;
        public static final int layx590 = 0x7f0602dd;
        public static final int layx591 = 0x7f0602de;
        public static final int layx592 = 0x7f0602df;
        public static final int layx593 = 0x7f0602e0;
        public static final int layx594 = 0x7f0602e1;
        public static final int layx595 = 0x7f0602e2;
        public static final int layx596 = 0x7f0602e3;
        public static final int layx597 = 0x7f0602e4;
        public static final int layx598 = 0x7f0602e5;
        public static final int layx599 = 0x7f0602e6;
        public static final int layx6 = 0x7f060095;
        public static final int layx60 = 0x7f0600cb;
        public static final int layx600 = 0x7f0602e7;
        public static final int layx601 = 0x7f0602e8;
        public static final int layx602 = 0x7f0602e9;
        public static final int layx603 = 0x7f0602ea;
        public static final int layx604 = 0x7f0602eb;
        public static final int layx605 = 0x7f0602ec;
        public static final int layx606 = 0x7f0602ed;
        public static final int layx607 = 0x7f0602ee;
        public static final int layx608 = 0x7f0602ef;
        public static final int layx609 = 0x7f0602f0;
        public static final int layx61 = 0x7f0600cc;
        public static final int layx610 = 0x7f0602f1;
        public static final int layx611 = 0x7f0602f2;
        public static final int layx612 = 0x7f0602f3;
        public static final int layx613 = 0x7f0602f4;
        public static final int layx614 = 0x7f0602f5;
        public static final int layx615 = 0x7f0602f6;
        public static final int layx616 = 0x7f0602f7;
        public static final int layx617 = 0x7f0602f8;
        public static final int layx618 = 0x7f0602f9;
        public static final int layx619 = 0x7f0602fa;
        public static final int layx62 = 0x7f0600cd;
        public static final int layx620 = 0x7f0602fb;
        public static final int layx621 = 0x7f0602fc;
        public static final int layx622 = 0x7f0602fd;
        public static final int layx623 = 0x7f0602fe;
        public static final int layx624 = 0x7f0602ff;
        public static final int layx625 = 0x7f060300;
        public static final int layx626 = 0x7f060301;
        public static final int layx627 = 0x7f060302;
        public static final int layx628 = 0x7f060303;
        public static final int layx629 = 0x7f060304;
        public static final int layx63 = 0x7f0600ce;
        public static final int layx630 = 0x7f060305;
        public static final int layx631 = 0x7f060306;
        public static final int layx632 = 0x7f060307;
        public static final int layx633 = 0x7f060308;
        public static final int layx634 = 0x7f060309;
        public static final int layx635 = 0x7f06030a;
        public static final int layx636 = 0x7f06030b;
        public static final int layx637 = 0x7f06030c;
        public static final int layx638 = 0x7f06030d;
        public static final int layx639 = 0x7f06030e;
        public static final int layx64 = 0x7f0600cf;
        public static final int layx640 = 0x7f06030f;
        public static final int layx641 = 0x7f060310;
        public static final int layx642 = 0x7f060311;
        public static final int layx643 = 0x7f060312;
        public static final int layx644 = 0x7f060313;
        public static final int layx645 = 0x7f060314;
        public static final int layx646 = 0x7f060315;
        public static final int layx647 = 0x7f060316;
        public static final int layx648 = 0x7f060317;
        public static final int layx649 = 0x7f060318;
        public static final int layx65 = 0x7f0600d0;
        public static final int layx650 = 0x7f060319;
        public static final int layx651 = 0x7f06031a;
        public static final int layx652 = 0x7f06031b;
        public static final int layx653 = 0x7f06031c;
        public static final int layx654 = 0x7f06031d;
        public static final int layx655 = 0x7f06031e;
        public static final int layx656 = 0x7f06031f;
        public static final int layx657 = 0x7f060320;
        public static final int layx658 = 0x7f060321;
        public static final int layx659 = 0x7f060322;
        public static final int layx66 = 0x7f0600d1;
        public static final int layx660 = 0x7f060323;
        public static final int layx661 = 0x7f060324;
        public static final int layx662 = 0x7f060325;
        public static final int layx663 = 0x7f060326;
        public static final int layx664 = 0x7f060327;
        public static final int layx665 = 0x7f060328;
        public static final int layx666 = 0x7f060329;
        public static final int layx667 = 0x7f06032a;
        public static final int layx668 = 0x7f06032b;
        public static final int layx669 = 0x7f06032c;
        public static final int layx67 = 0x7f0600d2;
        public static final int layx670 = 0x7f06032d;
        public static final int layx671 = 0x7f06032e;
        public static final int layx672 = 0x7f06032f;
        public static final int layx673 = 0x7f060330;
        public static final int layx674 = 0x7f060331;
        public static final int layx675 = 0x7f060332;
        public static final int layx676 = 0x7f060333;
        public static final int layx677 = 0x7f060334;
        public static final int layx678 = 0x7f060335;
        public static final int layx679 = 0x7f060336;
        public static final int layx68 = 0x7f0600d3;
        public static final int layx680 = 0x7f060337;
        public static final int layx681 = 0x7f060338;
        public static final int layx682 = 0x7f060339;
        public static final int layx683 = 0x7f06033a;
        public static final int layx684 = 0x7f06033b;
        public static final int layx685 = 0x7f06033c;
        public static final int layx686 = 0x7f06033d;
        public static final int layx687 = 0x7f06033e;
        public static final int layx688 = 0x7f06033f;
        public static final int layx689 = 0x7f060340;
        public static final int layx69 = 0x7f0600d4;
        public static final int layx690 = 0x7f060341;
        public static final int layx691 = 0x7f060342;
        public static final int layx692 = 0x7f060343;
        public static final int layx693 = 0x7f060344;
        public static final int layx694 = 0x7f060345;
        public static final int layx695 = 0x7f060346;
        public static final int layx696 = 0x7f060347;
        public static final int layx697 = 0x7f060348;
        public static final int layx698 = 0x7f060349;
        public static final int layx699 = 0x7f06034a;
        public static final int layx7 = 0x7f060096;
        public static final int layx70 = 0x7f0600d5;
        public static final int layx700 = 0x7f06034b;
        public static final int layx701 = 0x7f06034c;
        public static final int layx702 = 0x7f06034d;
        public static final int layx703 = 0x7f06034e;
        public static final int layx704 = 0x7f06034f;
        public static final int layx705 = 0x7f060350;
        public static final int layx706 = 0x7f060351;
        public static final int layx707 = 0x7f060352;
        public static final int layx708 = 0x7f060353;
        public static final int layx709 = 0x7f060354;
        public static final int layx71 = 0x7f0600d6;
        public static final int layx710 = 0x7f060355;
        public static final int layx711 = 0x7f060356;
        public static final int layx712 = 0x7f060357;
        public static final int layx713 = 0x7f060358;
        public static final int layx714 = 0x7f060359;
        public static final int layx715 = 0x7f06035a;
        public static final int layx716 = 0x7f06035b;
        public static final int layx717 = 0x7f06035c;
        public static final int layx718 = 0x7f06035d;
        public static final int layx719 = 0x7f06035e;
        public static final int layx72 = 0x7f0600d7;
        public static final int layx720 = 0x7f06035f;
        public static final int layx721 = 0x7f060360;
        public static final int layx722 = 0x7f060361;
        public static final int layx723 = 0x7f060362;
        public static final int layx724 = 0x7f060363;
        public static final int layx725 = 0x7f060364;
        public static final int layx726 = 0x7f060365;
        public static final int layx727 = 0x7f060366;
        public static final int layx728 = 0x7f060367;
        public static final int layx729 = 0x7f060368;
        public static final int layx73 = 0x7f0600d8;
        public static final int layx730 = 0x7f060369;
        public static final int layx731 = 0x7f06036a;
        public static final int layx732 = 0x7f06036b;
        public static final int layx733 = 0x7f06036c;
        public static final int layx734 = 0x7f06036d;
        public static final int layx735 = 0x7f06036e;
        public static final int layx736 = 0x7f06036f;
        public static final int layx737 = 0x7f060370;
        public static final int layx738 = 0x7f060371;
        public static final int layx739 = 0x7f060372;
        public static final int layx74 = 0x7f0600d9;
        public static final int layx740 = 0x7f060373;
        public static final int layx741 = 0x7f060374;
        public static final int layx742 = 0x7f060375;
        public static final int layx743 = 0x7f060376;
        public static final int layx744 = 0x7f060377;
        public static final int layx745 = 0x7f060378;
        public static final int layx746 = 0x7f060379;
        public static final int layx747 = 0x7f06037a;
        public static final int layx748 = 0x7f06037b;
        public static final int layx749 = 0x7f06037c;
        public static final int layx75 = 0x7f0600da;
        public static final int layx750 = 0x7f06037d;
        public static final int layx751 = 0x7f06037e;
        public static final int layx752 = 0x7f06037f;
        public static final int layx753 = 0x7f060380;
        public static final int layx754 = 0x7f060381;
        public static final int layx755 = 0x7f060382;
        public static final int layx756 = 0x7f060383;
        public static final int layx757 = 0x7f060384;
        public static final int layx758 = 0x7f060385;
        public static final int layx759 = 0x7f060386;
        public static final int layx76 = 0x7f0600db;
        public static final int layx760 = 0x7f060387;
        public static final int layx761 = 0x7f060388;
        public static final int layx762 = 0x7f060389;
        public static final int layx763 = 0x7f06038a;
        public static final int layx764 = 0x7f06038b;
        public static final int layx765 = 0x7f06038c;
        public static final int layx766 = 0x7f06038d;
        public static final int layx767 = 0x7f06038e;
        public static final int layx768 = 0x7f06038f;
        public static final int layx769 = 0x7f060390;
        public static final int layx77 = 0x7f0600dc;
        public static final int layx770 = 0x7f060391;
        public static final int layx771 = 0x7f060392;
        public static final int layx772 = 0x7f060393;
        public static final int layx773 = 0x7f060394;
        public static final int layx774 = 0x7f060395;
        public static final int layx775 = 0x7f060396;
        public static final int layx776 = 0x7f060397;
        public static final int layx777 = 0x7f060398;
        public static final int layx778 = 0x7f060399;
        public static final int layx779 = 0x7f06039a;
        public static final int layx78 = 0x7f0600dd;
        public static final int layx780 = 0x7f06039b;
        public static final int layx781 = 0x7f06039c;
        public static final int layx782 = 0x7f06039d;
        public static final int layx783 = 0x7f06039e;
        public static final int layx784 = 0x7f06039f;
        public static final int layx785 = 0x7f0603a0;
        public static final int layx786 = 0x7f0603a1;
        public static final int layx787 = 0x7f0603a2;
        public static final int layx788 = 0x7f0603a3;
        public static final int layx789 = 0x7f0603a4;
        public static final int layx79 = 0x7f0600de;
        public static final int layx790 = 0x7f0603a5;
        public static final int layx791 = 0x7f0603a6;
        public static final int layx792 = 0x7f0603a7;
        public static final int layx793 = 0x7f0603a8;
        public static final int layx794 = 0x7f0603a9;
        public static final int layx795 = 0x7f0603aa;
        public static final int layx796 = 0x7f0603ab;
        public static final int layx797 = 0x7f0603ac;
        public static final int layx798 = 0x7f0603ad;
        public static final int layx799 = 0x7f0603ae;
        public static final int layx8 = 0x7f060097;
        public static final int layx80 = 0x7f0600df;
        public static final int layx800 = 0x7f0603af;
        public static final int layx801 = 0x7f0603b0;
        public static final int layx802 = 0x7f0603b1;
        public static final int layx803 = 0x7f0603b2;
        public static final int layx804 = 0x7f0603b3;
        public static final int layx805 = 0x7f0603b4;
        public static final int layx806 = 0x7f0603b5;
        public static final int layx807 = 0x7f0603b6;
        public static final int layx808 = 0x7f0603b7;
        public static final int layx809 = 0x7f0603b8;
        public static final int layx81 = 0x7f0600e0;
        public static final int layx810 = 0x7f0603b9;
        public static final int layx811 = 0x7f0603ba;
        public static final int layx812 = 0x7f0603bb;
        public static final int layx813 = 0x7f0603bc;
        public static final int layx814 = 0x7f0603bd;
        public static final int layx815 = 0x7f0603be;
        public static final int layx816 = 0x7f0603bf;
        public static final int layx817 = 0x7f0603c0;
        public static final int layx818 = 0x7f0603c1;
        public static final int layx819 = 0x7f0603c2;
        public static final int layx82 = 0x7f0600e1;
        public static final int layx820 = 0x7f0603c3;
        public static final int layx821 = 0x7f0603c4;
        public static final int layx822 = 0x7f0603c5;
        public static final int layx823 = 0x7f0603c6;
        public static final int layx824 = 0x7f0603c7;
        public static final int layx825 = 0x7f0603c8;
        public static final int layx826 = 0x7f0603c9;
        public static final int layx827 = 0x7f0603ca;
        public static final int layx828 = 0x7f0603cb;
        public static final int layx829 = 0x7f0603cc;
        public static final int layx83 = 0x7f0600e2;
        public static final int layx830 = 0x7f0603cd;
        public static final int layx831 = 0x7f0603ce;
        public static final int layx832 = 0x7f0603cf;
        public static final int layx833 = 0x7f0603d0;
        public static final int layx834 = 0x7f0603d1;
        public static final int layx835 = 0x7f0603d2;
        public static final int layx836 = 0x7f0603d3;
        public static final int layx837 = 0x7f0603d4;
        public static final int layx838 = 0x7f0603d5;
        public static final int layx839 = 0x7f0603d6;
        public static final int layx84 = 0x7f0600e3;
        public static final int layx840 = 0x7f0603d7;
        public static final int layx841 = 0x7f0603d8;
        public static final int layx842 = 0x7f0603d9;
        public static final int layx843 = 0x7f0603da;
        public static final int layx844 = 0x7f0603db;
        public static final int layx845 = 0x7f0603dc;
        public static final int layx846 = 0x7f0603dd;
        public static final int layx847 = 0x7f0603de;
        public static final int layx848 = 0x7f0603df;
        public static final int layx849 = 0x7f0603e0;
        public static final int layx85 = 0x7f0600e4;
        public static final int layx850 = 0x7f0603e1;
        public static final int layx851 = 0x7f0603e2;
        public static final int layx852 = 0x7f0603e3;
        public static final int layx853 = 0x7f0603e4;
        public static final int layx854 = 0x7f0603e5;
        public static final int layx855 = 0x7f0603e6;
        public static final int layx856 = 0x7f0603e7;
        public static final int layx857 = 0x7f0603e8;
        public static final int layx858 = 0x7f0603e9;
        public static final int layx859 = 0x7f0603ea;
        public static final int layx86 = 0x7f0600e5;
        public static final int layx860 = 0x7f0603eb;
        public static final int layx861 = 0x7f0603ec;
        public static final int layx862 = 0x7f0603ed;
        public static final int layx863 = 0x7f0603ee;
        public static final int layx864 = 0x7f0603ef;
        public static final int layx865 = 0x7f0603f0;
        public static final int layx866 = 0x7f0603f1;
        public static final int layx867 = 0x7f0603f2;
        public static final int layx868 = 0x7f0603f3;
        public static final int layx869 = 0x7f0603f4;
        public static final int layx87 = 0x7f0600e6;
        public static final int layx870 = 0x7f0603f5;
        public static final int layx871 = 0x7f0603f6;
        public static final int layx872 = 0x7f0603f7;
        public static final int layx873 = 0x7f0603f8;
        public static final int layx874 = 0x7f0603f9;
        public static final int layx875 = 0x7f0603fa;
        public static final int layx876 = 0x7f0603fb;
        public static final int layx877 = 0x7f0603fc;
        public static final int layx878 = 0x7f0603fd;
        public static final int layx879 = 0x7f0603fe;
        public static final int layx88 = 0x7f0600e7;
        public static final int layx880 = 0x7f0603ff;
        public static final int layx881 = 0x7f060400;
        public static final int layx882 = 0x7f060401;
        public static final int layx883 = 0x7f060402;
        public static final int layx884 = 0x7f060403;
        public static final int layx885 = 0x7f060404;
        public static final int layx886 = 0x7f060405;
        public static final int layx887 = 0x7f060406;
        public static final int layx888 = 0x7f060407;
        public static final int layx889 = 0x7f060408;
        public static final int layx89 = 0x7f0600e8;
        public static final int layx890 = 0x7f060409;
        public static final int layx891 = 0x7f06040a;
        public static final int layx892 = 0x7f06040b;
        public static final int layx893 = 0x7f06040c;
        public static final int layx894 = 0x7f06040d;
        public static final int layx895 = 0x7f06040e;
        public static final int layx896 = 0x7f06040f;
        public static final int layx897 = 0x7f060410;
        public static final int layx898 = 0x7f060411;
        public static final int layx899 = 0x7f060412;
        public static final int layx9 = 0x7f060098;
        public static final int layx90 = 0x7f0600e9;
        public static final int layx900 = 0x7f060413;
        public static final int layx901 = 0x7f060414;
        public static final int layx902 = 0x7f060415;
        public static final int layx903 = 0x7f060416;
        public static final int layx904 = 0x7f060417;
        public static final int layx905 = 0x7f060418;
        public static final int layx906 = 0x7f060419;
        public static final int layx907 = 0x7f06041a;
        public static final int layx908 = 0x7f06041b;
        public static final int layx909 = 0x7f06041c;
        public static final int layx91 = 0x7f0600ea;
        public static final int layx910 = 0x7f06041d;
        public static final int layx911 = 0x7f06041e;
        public static final int layx912 = 0x7f06041f;
        public static final int layx913 = 0x7f060420;
        public static final int layx914 = 0x7f060421;
        public static final int layx915 = 0x7f060422;
        public static final int layx916 = 0x7f060423;
        public static final int layx917 = 0x7f060424;
        public static final int layx918 = 0x7f060425;
        public static final int layx919 = 0x7f060426;
        public static final int layx92 = 0x7f0600eb;
        public static final int layx920 = 0x7f060427;
        public static final int layx921 = 0x7f060428;
        public static final int layx922 = 0x7f060429;
        public static final int layx923 = 0x7f06042a;
        public static final int layx924 = 0x7f06042b;
        public static final int layx925 = 0x7f06042c;
        public static final int layx926 = 0x7f06042d;
        public static final int layx927 = 0x7f06042e;
        public static final int layx928 = 0x7f06042f;
        public static final int layx929 = 0x7f060430;
        public static final int layx93 = 0x7f0600ec;
        public static final int layx930 = 0x7f060431;
        public static final int layx931 = 0x7f060432;
        public static final int layx932 = 0x7f060433;
        public static final int layx933 = 0x7f060434;
        public static final int layx934 = 0x7f060435;
        public static final int layx935 = 0x7f060436;
        public static final int layx936 = 0x7f060437;
        public static final int layx937 = 0x7f060438;
        public static final int layx938 = 0x7f060439;
        public static final int layx939 = 0x7f06043a;
        public static final int layx94 = 0x7f0600ed;
        public static final int layx940 = 0x7f06043b;
        public static final int layx941 = 0x7f06043c;
        public static final int layx942 = 0x7f06043d;
        public static final int layx943 = 0x7f06043e;
        public static final int layx944 = 0x7f06043f;
        public static final int layx945 = 0x7f060440;
        public static final int layx946 = 0x7f060441;
        public static final int layx947 = 0x7f060442;
        public static final int layx948 = 0x7f060443;
        public static final int layx949 = 0x7f060444;
        public static final int layx95 = 0x7f0600ee;
        public static final int layx950 = 0x7f060445;
        public static final int layx951 = 0x7f060446;
        public static final int layx952 = 0x7f060447;
        public static final int layx953 = 0x7f060448;
        public static final int layx954 = 0x7f060449;
        public static final int layx955 = 0x7f06044a;
        public static final int layx956 = 0x7f06044b;
        public static final int layx957 = 0x7f06044c;
        public static final int layx958 = 0x7f06044d;
        public static final int layx959 = 0x7f06044e;
        public static final int layx96 = 0x7f0600ef;
        public static final int layx960 = 0x7f06044f;
        public static final int layx961 = 0x7f060450;
        public static final int layx962 = 0x7f060451;
        public static final int layx963 = 0x7f060452;
        public static final int layx964 = 0x7f060453;
        public static final int layx965 = 0x7f060454;
        public static final int layx966 = 0x7f060455;
        public static final int layx967 = 0x7f060456;
        public static final int layx968 = 0x7f060457;
        public static final int layx969 = 0x7f060458;
        public static final int layx97 = 0x7f0600f0;
        public static final int layx970 = 0x7f060459;
        public static final int layx971 = 0x7f06045a;
        public static final int layx972 = 0x7f06045b;
        public static final int layx973 = 0x7f06045c;
        public static final int layx974 = 0x7f06045d;
        public static final int layx975 = 0x7f06045e;
        public static final int layx976 = 0x7f06045f;
        public static final int layx977 = 0x7f060460;
        public static final int layx978 = 0x7f060461;
        public static final int layx979 = 0x7f060462;
        public static final int layx98 = 0x7f0600f1;
        public static final int layx980 = 0x7f060463;
        public static final int layx981 = 0x7f060464;
        public static final int layx982 = 0x7f060465;
        public static final int layx983 = 0x7f060466;
        public static final int layx984 = 0x7f060467;
        public static final int layx985 = 0x7f060468;
        public static final int layx986 = 0x7f060469;
        public static final int layx987 = 0x7f06046a;
        public static final int layx988 = 0x7f06046b;
        public static final int layx989 = 0x7f06046c;
        public static final int layx99 = 0x7f0600f2;
        public static final int layx990 = 0x7f06046d;
        public static final int layx991 = 0x7f06046e;
        public static final int layx992 = 0x7f06046f;
        public static final int layx993 = 0x7f060470;
        public static final int layx994 = 0x7f060471;
        public static final int layx995 = 0x7f060472;
        public static final int layx996 = 0x7f060473;
        public static final int layx997 = 0x7f060474;
        public static final int layx998 = 0x7f060475;
        public static final int layx999 = 0x7f060476;
        public static final int layy1 = 0x7f060590;
        public static final int layy10 = 0x7f060599;
        public static final int layy100 = 0x7f0605f3;
        public static final int layy101 = 0x7f0605f4;
        public static final int layy102 = 0x7f0605f5;
        public static final int layy103 = 0x7f0605f6;
        public static final int layy104 = 0x7f0605f7;
        public static final int layy105 = 0x7f0605f8;
        public static final int layy106 = 0x7f0605f9;
        public static final int layy107 = 0x7f0605fa;
        public static final int layy108 = 0x7f0605fb;
        public static final int layy109 = 0x7f0605fc;
        public static final int layy11 = 0x7f06059a;
        public static final int layy110 = 0x7f0605fd;
        public static final int layy111 = 0x7f0605fe;
        public static final int layy112 = 0x7f0605ff;
        public static final int layy113 = 0x7f060600;
        public static final int layy114 = 0x7f060601;
        public static final int layy115 = 0x7f060602;
        public static final int layy116 = 0x7f060603;
        public static final int layy117 = 0x7f060604;
        public static final int layy118 = 0x7f060605;
        public static final int layy119 = 0x7f060606;
        public static final int layy12 = 0x7f06059b;
        public static final int layy120 = 0x7f060607;
        public static final int layy121 = 0x7f060608;
        public static final int layy122 = 0x7f060609;
        public static final int layy123 = 0x7f06060a;
        public static final int layy124 = 0x7f06060b;
        public static final int layy125 = 0x7f06060c;
        public static final int layy126 = 0x7f06060d;
        public static final int layy127 = 0x7f06060e;
        public static final int layy128 = 0x7f06060f;
        public static final int layy129 = 0x7f060610;
        public static final int layy13 = 0x7f06059c;
        public static final int layy130 = 0x7f060611;
        public static final int layy131 = 0x7f060612;
        public static final int layy132 = 0x7f060613;
        public static final int layy133 = 0x7f060614;
        public static final int layy134 = 0x7f060615;
        public static final int layy135 = 0x7f060616;
        public static final int layy136 = 0x7f060617;
        public static final int layy137 = 0x7f060618;
        public static final int layy138 = 0x7f060619;
        public static final int layy139 = 0x7f06061a;
        public static final int layy14 = 0x7f06059d;
        public static final int layy140 = 0x7f06061b;
        public static final int layy141 = 0x7f06061c;
        public static final int layy142 = 0x7f06061d;
        public static final int layy143 = 0x7f06061e;
        public static final int layy144 = 0x7f06061f;
        public static final int layy145 = 0x7f060620;
        public static final int layy146 = 0x7f060621;
        public static final int layy147 = 0x7f060622;
        public static final int layy148 = 0x7f060623;
        public static final int layy149 = 0x7f060624;
        public static final int layy15 = 0x7f06059e;
        public static final int layy150 = 0x7f060625;
        public static final int layy151 = 0x7f060626;
        public static final int layy152 = 0x7f060627;
        public static final int layy153 = 0x7f060628;
        public static final int layy154 = 0x7f060629;
        public static final int layy155 = 0x7f06062a;
        public static final int layy156 = 0x7f06062b;
        public static final int layy157 = 0x7f06062c;
        public static final int layy158 = 0x7f06062d;
        public static final int layy159 = 0x7f06062e;
        public static final int layy16 = 0x7f06059f;
        public static final int layy160 = 0x7f06062f;
        public static final int layy161 = 0x7f060630;
        public static final int layy162 = 0x7f060631;
        public static final int layy163 = 0x7f060632;
        public static final int layy164 = 0x7f060633;
        public static final int layy165 = 0x7f060634;
        public static final int layy166 = 0x7f060635;
        public static final int layy167 = 0x7f060636;
        public static final int layy168 = 0x7f060637;
        public static final int layy169 = 0x7f060638;
        public static final int layy17 = 0x7f0605a0;
        public static final int layy170 = 0x7f060639;
        public static final int layy171 = 0x7f06063a;
        public static final int layy172 = 0x7f06063b;
        public static final int layy173 = 0x7f06063c;
        public static final int line_height = 2131099769;
        public static final int line_margin = 2131099770;
        public static final int login_accountxinfo = 2131099670;
        public static final int login_margintp = 2131099668;
        public static final int login_textmargintp = 2131099669;
        public static final int margin_10 = 2131099745;
        public static final int margin_11 = 2131099744;
        public static final int margin_12 = 2131099743;
        public static final int margin_13 = 2131099742;
        public static final int margin_15 = 2131099741;
        public static final int margin_16 = 2131099740;
        public static final int margin_17 = 2131099739;
        public static final int margin_18 = 2131099738;
        public static final int margin_19 = 2131099737;
        public static final int margin_20 = 2131099736;
        public static final int margin_22 = 2131099735;
        public static final int margin_25 = 2131099734;
        public static final int margin_26 = 2131099733;
        public static final int margin_27 = 2131099732;
        public static final int margin_3 = 2131099752;
        public static final int margin_30 = 2131099731;
        public static final int margin_34 = 2131099730;
        public static final int margin_4 = 2131099751;
        public static final int margin_40 = 2131099729;
        public static final int margin_5 = 2131099750;
        public static final int margin_6 = 2131099749;
        public static final int margin_7 = 2131099748;
        public static final int margin_8 = 2131099747;
        public static final int margin_9 = 2131099746;
        public static final int message_list_padding = 2131099665;
        public static final int message_list_padding_top = 2131099666;
        public static final int password_edittext_h = 2131099761;
        public static final int password_edittext_w = 2131099760;
        public static final int pop_font_size = 2131099659;
        public static final int pop_padding_drawable = 2131099657;
        public static final int pop_padding_up = 2131099658;
        public static final int text_size_10 = 2131099725;
        public static final int text_size_11 = 2131099724;
        public static final int text_size_12 = 2131099723;
        public static final int text_size_13 = 2131099722;
        public static final int text_size_14 = 2131099721;
        public static final int text_size_15 = 2131099720;
        public static final int text_size_16 = 2131099719;
        public static final int text_size_17 = 2131099718;
        public static final int text_size_18 = 2131099717;
        public static final int text_size_19 = 2131099716;
        public static final int text_size_20 = 2131099715;
        public static final int text_size_22 = 2131099714;
        public static final int text_size_24 = 2131099713;
        public static final int text_size_25 = 2131099712;
        public static final int text_size_26 = 2131099711;
        public static final int text_size_28 = 2131099710;
        public static final int text_size_32 = 2131099709;
        public static final int text_size_7 = 2131099728;
        public static final int text_size_8 = 2131099727;
        public static final int text_size_9 = 2131099726;
        public static final int title_bar_text_line_margin = 2131099753;
        public static final int wh_12 = 2131099754;
        public static final int wh_13 = 2131099755;
        public static final int wh_18 = 2131099756;
        public static final int wh_19 = 2131099757;
        public static final int wh_20 = 2131099758;
        public static final int wh_23 = 2131099759;
        public static final int layy7 = 2131101078;
        public static final int layy8 = 2131101079;
        public static final int layy9 = 2131101080;
        public static final int layy67 = 2131101138;
        public static final int layy68 = 2131101139;
        public static final int layy69 = 2131101140;
        public static final int layy70 = 2131101141;
        public static final int layy71 = 2131101142;
        public static final int layy72 = 2131101143;
        public static final int layy73 = 2131101144;
        public static final int layy74 = 2131101145;
        public static final int layy75 = 2131101146;
        public static final int layy76 = 2131101147;
        public static final int layy77 = 2131101148;
        public static final int layy78 = 2131101149;
        public static final int layy79 = 2131101150;
        public static final int layy80 = 2131101151;
        public static final int layy81 = 2131101152;
        public static final int layy82 = 2131101153;
        public static final int layy83 = 2131101154;
        public static final int layy84 = 2131101155;
        public static final int layy85 = 2131101156;
        public static final int layy86 = 2131101157;
        public static final int layy87 = 2131101158;
        public static final int layy88 = 2131101159;
        public static final int layy89 = 2131101160;
        public static final int layy90 = 2131101161;
        public static final int layy91 = 2131101162;
        public static final int layy92 = 2131101163;
        public static final int layy93 = 2131101164;
        public static final int layy94 = 2131101165;
        public static final int layy95 = 2131101166;
        public static final int layy96 = 2131101167;
        public static final int layy97 = 2131101168;
        public static final int layy98 = 2131101169;
        public static final int layy99 = 2131101170;
        public static final int layy662 = 2131101733;
        public static final int layy663 = 2131101734;
        public static final int layy664 = 2131101735;
        public static final int layy665 = 2131101736;
        public static final int layy666 = 2131101737;
        public static final int layy667 = 2131101738;
        public static final int layy668 = 2131101739;
        public static final int layy669 = 2131101740;
        public static final int layy670 = 2131101741;
        public static final int layy671 = 2131101742;
        public static final int layy672 = 2131101743;
        public static final int layy673 = 2131101744;
        public static final int layy674 = 2131101745;
        public static final int layy675 = 2131101746;
        public static final int layy676 = 2131101747;
        public static final int layy677 = 2131101748;
        public static final int layy678 = 2131101749;
        public static final int layy679 = 2131101750;
        public static final int layy680 = 2131101751;
        public static final int layy681 = 2131101752;
        public static final int layy682 = 2131101753;
        public static final int layy683 = 2131101754;
        public static final int layy684 = 2131101755;
        public static final int layy685 = 2131101756;
        public static final int layy686 = 2131101757;
        public static final int layy687 = 2131101758;
        public static final int layy688 = 2131101759;
        public static final int layy689 = 2131101760;
        public static final int layy690 = 2131101761;
        public static final int layy691 = 2131101762;
        public static final int layy692 = 2131101763;
        public static final int layy693 = 2131101764;
        public static final int layy694 = 2131101765;
        public static final int layy695 = 2131101766;
        public static final int layy696 = 2131101767;
        public static final int layy697 = 2131101768;
        public static final int layy698 = 2131101769;
        public static final int layy699 = 2131101770;
        public static final int layy700 = 2131101771;
        public static final int layy701 = 2131101772;
        public static final int layy702 = 2131101773;
        public static final int layy703 = 2131101774;
        public static final int layy704 = 2131101775;
        public static final int layy705 = 2131101776;
        public static final int layy706 = 2131101777;
        public static final int layy707 = 2131101778;
        public static final int layy708 = 2131101779;
        public static final int layy709 = 2131101780;
        public static final int layy710 = 2131101781;
        public static final int layy711 = 2131101782;
        public static final int layy712 = 2131101783;
        public static final int layy713 = 2131101784;
        public static final int layy714 = 2131101785;
        public static final int layy715 = 2131101786;
        public static final int layy716 = 2131101787;
        public static final int layy717 = 2131101788;
        public static final int layy718 = 2131101789;
        public static final int layy719 = 2131101790;
        public static final int layy720 = 2131101791;
	}
	public static final class drawable {
        public static final int activity_back_selector = 2130837504;
        public static final int aipay_bg = 2130837505;
        public static final int aipay_btn_bg_orange = 2130837506;
        public static final int aipay_check = 2130837507;
        public static final int aipay_checkbox_selector = 2130837508;
        public static final int aipay_checked = 2130837509;
        public static final int aipay_loading_img = 2130837510;
        public static final int aipay_titlebar = 2130837511;
        public static final int avatar_user_default = 2130837512;
        public static final int bamboo_left = 2130837513;
        public static final int bd_wallet_action_bar_back_normal = 2130837514;
        public static final int bd_wallet_action_bar_back_pressed = 2130837515;
        public static final int bd_wallet_arrow_down = 2130837516;
        public static final int bd_wallet_arrow_up = 2130837517;
        public static final int bd_wallet_balance_info_default = 2130837518;
        public static final int bd_wallet_balance_info_hover = 2130837519;
        public static final int bd_wallet_balance_info_selector = 2130837520;
        public static final int bd_wallet_bottom_1 = 2130837521;
        public static final int bd_wallet_bottom_1_hover = 2130837522;
        public static final int bd_wallet_bottom_1_none = 2130837523;
        public static final int bd_wallet_button_bg = 2130837524;
        public static final int bd_wallet_fp_bg_input_normal = 2130837525;
        public static final int bd_wallet_fp_bg_input_tip = 2130837526;
        public static final int bd_wallet_fp_delete = 2130837527;
        public static final int bd_wallet_fp_delete_normal = 2130837528;
        public static final int bd_wallet_fp_delete_pressed = 2130837529;
        public static final int bd_wallet_info = 2130837530;
        public static final int bd_wallet_info_btn_selector = 2130837531;
        public static final int bd_wallet_info_hover = 2130837532;
        public static final int bd_wallet_neg_btn_bg = 2130837533;
        public static final int bd_wallet_neg_btn_normal = 2130837534;
        public static final int bd_wallet_neg_btn_pressed = 2130837535;
        public static final int bd_wallet_to_be_certified = 2130837536;
        public static final int bg_bottombar = 2130837537;
        public static final int bg_bottombar_unselected = 2130837538;
        public static final int bg_fastpay_cvv2 = 2130837539;
        public static final int bg_fastpay_phone = 2130837540;
        public static final int bg_fastpay_validity = 2130837541;
        public static final int bg_list_card = 2130837542;
        public static final int bg_list_card_center_normal = 2130837543;
        public static final int bg_list_card_center_pressed = 2130837544;
        public static final int bg_list_card_pressed = 2130837545;
        public static final int bg_list_card_top_normal = 2130837546;
        public static final int bg_list_card_top_pressed = 2130837547;
        public static final int bg_pop = 2130837548;
        public static final int bg_progress_bar_bg = 2130837549;
        public static final int bg_progress_bar_green = 2130837550;
        public static final int bg_tabbar = 2130837551;
        public static final int bg_title_list = 2130837552;
        public static final int bg_titlebar_tabbar_shadow = 2130837553;
        public static final int bg_user_cente_avatar_label = 2130837554;
        public static final int border_style = 2130837555;
        public static final int btn_back_white_pressed = 2130837556;
        public static final int btn_back_white_white_normal = 2130837557;
        public static final int btn_bank_card_selector = 2130837558;
        public static final int btn_bg_left_back = 2130837559;
        public static final int btn_small_disabled = 2130837560;
        public static final int btn_small_gray_normal = 2130837561;
        public static final int btn_small_green_selector = 2130837562;
        public static final int btn_small_orange_normal = 2130837563;
        public static final int btn_small_orange_pressed = 2130837564;
        public static final int btn_small_trans_selector = 2130837565;
        public static final int btn_so_small_green_normal = 2130837566;
        public static final int btn_so_small_pressed = 2130837567;
        public static final int checkbox = 2130837568;
        public static final int checkbox_style = 2130837569;
        public static final int checked = 2130837570;
        public static final int close_btn = 2130837571;
        public static final int close_btn_normal = 2130837572;
        public static final int common_btn = 2130837573;
        public static final int common_btn2 = 2130837574;
        public static final int common_frame = 2130837575;
        public static final int dialog_close_forced = 2130837576;
        public static final int dialog_close_normal = 2130837577;
        public static final int dot = 2130837578;
        public static final int ebpay_discount_icon = 2130837579;
        public static final int ebpay_setting_bg_switch = 2130837580;
        public static final int egame_account_message_bt = 2130837581;
        public static final int egame_account_photo_bg_block_pressed = 2130837582;
        public static final int egame_account_symbol_boy = 2130837583;
        public static final int egame_account_symbol_girl = 2130837584;
        public static final int egame_advertising_default2 = 2130837585;
        public static final int egame_agreecheckbox_selector = 2130837586;
        public static final int egame_back_status = 2130837587;
        public static final int egame_back_white = 2130837588;
        public static final int egame_bottombar_selected = 2130837589;
        public static final int egame_bottombar_selected_pressed = 2130837590;
        public static final int egame_browser_bottom_goback_selector = 2130837591;
        public static final int egame_browser_bottom_goforward_selector = 2130837592;
        public static final int egame_bt_orange_selector = 2130837593;
        public static final int egame_bt_selector = 2130837594;
        public static final int egame_btn_activity_btn_blue = 2130837595;
        public static final int egame_btn_blue_selector = 2130837596;
        public static final int egame_btn_buttom = 2130837597;
        public static final int egame_btn_click_selector = 2130837598;
        public static final int egame_btn_gonglve = 2130837599;
        public static final int egame_btn_green_selector = 2130837600;
        public static final int egame_btn_libao = 2130837601;
        public static final int egame_btn_light_green_status = 2130837602;
        public static final int egame_btn_light_yellow_status = 2130837603;
        public static final int egame_btn_login_status = 2130837604;
        public static final int egame_btn_luntan = 2130837605;
        public static final int egame_btn_zhanghu = 2130837606;
        public static final int egame_buttom_color = 2130837607;
        public static final int egame_change_varify_status = 2130837608;
        public static final int egame_commen_dialog_bgpop = 2130837609;
        public static final int egame_commen_dialog_btn_small_green_normal = 2130837610;
        public static final int egame_commen_dialog_btn_small_green_pressed = 2130837611;
        public static final int egame_commen_dialog_btn_small_pressed = 2130837612;
        public static final int egame_commen_dialog_btn_small_transparent_normal = 2130837613;
        public static final int egame_disembark_bg = 2130837614;
        public static final int egame_disembark_btn_blue_normal = 2130837615;
        public static final int egame_disembark_btn_blue_pressed = 2130837616;
        public static final int egame_disembark_btn_green = 2130837617;
        public static final int egame_disembark_btn_green_pressed = 2130837618;
        public static final int egame_disembark_btn_verification = 2130837619;
        public static final int egame_disembark_btn_verification_gary = 2130837620;
        public static final int egame_disembark_btn_yellow_normal = 2130837621;
        public static final int egame_disembark_btn_yellow_pressed = 2130837622;
        public static final int egame_disembark_icon_back = 2130837623;
        public static final int egame_disembark_icon_back_press = 2130837624;
        public static final int egame_disembark_icon_delete = 2130837625;
        public static final int egame_disembark_icon_loading = 2130837626;
        public static final int egame_disembark_icon_password_off = 2130837627;
        public static final int egame_disembark_icon_password_on = 2130837628;
        public static final int egame_disembarkbtn_select_off = 2130837629;
        public static final int egame_disembarkbtn_select_on = 2130837630;
        public static final int egame_floatview_book = 2130837631;
        public static final int egame_floatview_btn_press = 2130837632;
        public static final int egame_floatview_gift = 2130837633;
        public static final int egame_floatview_help = 2130837634;
        public static final int egame_floatview_lbg = 2130837635;
        public static final int egame_floatview_logo = 2130837636;
        public static final int egame_floatview_logo_hide = 2130837637;
        public static final int egame_floatview_logo_move = 2130837638;
        public static final int egame_floatview_press = 2130837639;
        public static final int egame_floatview_rbg = 2130837640;
        public static final int egame_floatview_talk = 2130837641;
        public static final int egame_floatview_user = 2130837642;
        public static final int egame_footer_windmill = 2130837643;
        public static final int egame_footer_windmill_anim = 2130837644;
        public static final int egame_gift_btn_green_selector = 2130837645;
        public static final int egame_ico_bottombar_book_selected = 2130837646;
        public static final int egame_ico_bottombar_book_unselected = 2130837647;
        public static final int egame_ico_bottombar_gift_selected = 2130837648;
        public static final int egame_ico_bottombar_gift_unselected = 2130837649;
        public static final int egame_ico_bottombar_talk_selected = 2130837650;
        public static final int egame_ico_bottombar_talk_unselected = 2130837651;
        public static final int egame_ico_bottombar_user_selected = 2130837652;
        public static final int egame_ico_bottombar_user_unselected = 2130837653;
        public static final int egame_ico_vip_gold = 2130837654;
        public static final int egame_icon_logo = 2130837655;
        public static final int egame_icon_vip_level_one = 2130837656;
        public static final int egame_icon_vip_level_three = 2130837657;
        public static final int egame_icon_vip_level_two = 2130837658;
        public static final int egame_index_gary_btn = 2130837659;
        public static final int egame_input_box = 2130837660;
        public static final int egame_list_card_center_normal = 2130837661;
        public static final int egame_list_card_pressed = 2130837662;
        public static final int egame_list_continue_selector = 2130837663;
        public static final int egame_list_item_bg_ftop = 2130837664;
        public static final int egame_list_item_bg_top = 2130837665;
        public static final int egame_list_item_selector = 2130837666;
        public static final int egame_list_retry_selector = 2130837667;
        public static final int egame_list_run_selector = 2130837668;
        public static final int egame_list_wait_selector = 2130837669;
        public static final int egame_loading_play_1 = 2130837670;
        public static final int egame_loading_play_10 = 2130837671;
        public static final int egame_loading_play_11 = 2130837672;
        public static final int egame_loading_play_12 = 2130837673;
        public static final int egame_loading_play_13 = 2130837674;
        public static final int egame_loading_play_14 = 2130837675;
        public static final int egame_loading_play_15 = 2130837676;
        public static final int egame_loading_play_16 = 2130837677;
        public static final int egame_loading_play_17 = 2130837678;
        public static final int egame_loading_play_18 = 2130837679;
        public static final int egame_loading_play_19 = 2130837680;
        public static final int egame_loading_play_2 = 2130837681;
        public static final int egame_loading_play_3 = 2130837682;
        public static final int egame_loading_play_4 = 2130837683;
        public static final int egame_loading_play_5 = 2130837684;
        public static final int egame_loading_play_6 = 2130837685;
        public static final int egame_loading_play_7 = 2130837686;
        public static final int egame_loading_play_8 = 2130837687;
        public static final int egame_loading_play_9 = 2130837688;
        public static final int egame_one_key_regist = 2130837689;
        public static final int egame_online_activation_bg = 2130837690;
        public static final int egame_online_button_gray = 2130837691;
        public static final int egame_progress_bg = 2130837692;
        public static final int egame_progress_green = 2130837693;
        public static final int egame_pwcheckbox_selector = 2130837694;
        public static final int egame_refresh_button_normal = 2130837695;
        public static final int egame_refresh_button_press = 2130837696;
        public static final int egame_shape_btn_off_green = 2130837697;
        public static final int egame_shape_btn_on_green = 2130837698;
        public static final int egame_shape_corner_blue = 2130837699;
        public static final int egame_shape_corner_blue_light = 2130837700;
        public static final int egame_shape_corner_white = 2130837701;
        public static final int egame_shape_corners_gray_all = 2130837702;
        public static final int egame_shape_corners_green_hard = 2130837703;
        public static final int egame_titlebar_egame_text = 2130837704;
        public static final int egame_user_cente_avatar = 2130837705;
        public static final int egame_user_cente_avatarpic = 2130837706;
        public static final int egame_user_cente_pic_below = 2130837707;
        public static final int egame_user_center_bg_green = 2130837708;
        public static final int egame_user_message_leftarrow = 2130837709;
        public static final int egame_user_message_logo = 2130837710;
        public static final int egame_user_message_rightarrow = 2130837711;
        public static final int egame_user_sdk_mask = 2130837712;
        public static final int egame_usersdk_toast = 2130837713;
        public static final int egame_varify = 2130837714;
        public static final int egame_warning_bg = 2130837715;
        public static final int fan_selected = 2130837716;
        public static final int fan_unselected = 2130837717;
        public static final int friend_circle_share = 2130837718;
        public static final int iapppay_bj_bank_logo = 2130837719;
        public static final int iapppay_bj_bank_water_mark = 2130837720;
        public static final int iapppay_blue_bg = 2130837721;
        public static final int iapppay_default_bank_logo = 2130837722;
        public static final int iapppay_default_bank_watermark = 2130837723;
        public static final int iapppay_gd_bank_logo = 2130837724;
        public static final int iapppay_gd_bank_watermark = 2130837725;
        public static final int iapppay_gf_bank_logo = 2130837726;
        public static final int iapppay_gf_bank_watermark = 2130837727;
        public static final int iapppay_green_bg = 2130837728;
        public static final int iapppay_gs_bank_watermark = 2130837729;
        public static final int iapppay_gs_bnak_logo = 2130837730;
        public static final int iapppay_gzsy_bank_logo = 2130837731;
        public static final int iapppay_gzsy_bank_watermark = 2130837732;
        public static final int iapppay_hf_bank_logo = 2130837733;
        public static final int iapppay_hf_bank_watermark = 2130837734;
        public static final int iapppay_hx_bank_logo = 2130837735;
        public static final int iapppay_hx_bank_watermark = 2130837736;
        public static final int iapppay_js_bank_logo = 2130837737;
        public static final int iapppay_js_bank_watermark = 2130837738;
        public static final int iapppay_jt_bank_logo = 2130837739;
        public static final int iapppay_jt_bank_watermark = 2130837740;
        public static final int iapppay_ms_bank_logo = 2130837741;
        public static final int iapppay_ms_bank_watermark = 2130837742;
        public static final int iapppay_ny_bank_logo = 2130837743;
        public static final int iapppay_ny_bank_watermark = 2130837744;
        public static final int iapppay_oneclick_back_normal = 2130837745;
        public static final int iapppay_oneclick_back_selector = 2130837746;
        public static final int iapppay_oneclick_confrim_selector = 2130837747;
        public static final int iapppay_oneclick_dialog_bg = 2130837748;
        public static final int iapppay_oneclick_doubt_bg = 2130837749;
        public static final int iapppay_oneclick_input_bg = 2130837750;
        public static final int iapppay_oneclick_input_forced_bg = 2130837751;
        public static final int iapppay_oneclick_input_normal_bg = 2130837752;
        public static final int iapppay_oneclick_scrollbar = 2130837753;
        public static final int iapppay_oneclickpay_bg_clear_selector = 2130837754;
        public static final int iapppay_oneclickpay_bt_disable = 2130837755;
        public static final int iapppay_oneclickpay_clear_normal = 2130837756;
        public static final int iapppay_oneclickpay_clear_pressed = 2130837757;
        public static final int iapppay_oneclickpay_date_dialog_bg = 2130837758;
        public static final int iapppay_oneclickpay_wheel_val = 2130837759;
        public static final int iapppay_openid_back_selector = 2130837760;
        public static final int iapppay_openid_frame_body_bg = 2130837761;
        public static final int iapppay_orange_bg = 2130837762;
        public static final int iapppay_pay_logo = 2130837763;
        public static final int iapppay_pay_watermark = 2130837764;
        public static final int iapppay_purple_bg = 2130837765;
        public static final int iapppay_red_bg = 0x7f020106;
        public static final int iapppay_sf_bank_logo = 0x7f020107;
        public static final int iapppay_sf_bank_watermark = 0x7f020108;
        public static final int iapppay_sh_bank_logo = 0x7f020109;
        public static final int iapppay_sh_bank_watermark = 0x7f02010a;
        public static final int iapppay_ui_back_selector = 0x7f02010b;
        public static final int iapppay_ui_checkbox_bg = 0x7f02010c;
        public static final int iapppay_ui_confirm_disable = 0x7f02010d;
        public static final int iapppay_ui_confirm_normal = 0x7f02010e;
        public static final int iapppay_ui_confirm_pressed = 0x7f02010f;
        public static final int iapppay_ui_del_normal = 0x7f020110;
        public static final int iapppay_ui_del_pressed = 0x7f020111;
        public static final int iapppay_xy_bank_logo = 0x7f020112;
        public static final int iapppay_xy_bank_watermark = 0x7f020113;
        public static final int iapppay_zg_bank_logo = 0x7f020114;
        public static final int iapppay_zg_bank_watermark = 0x7f020115;
        public static final int iapppay_zgrm_bank_logo = 0x7f020116;
        public static final int iapppay_zgrm_bank_watermark = 0x7f020117;
        public static final int iapppay_zgyz_bank_logo = 0x7f020118;
        public static final int iapppay_zgyz_bank_watermark = 0x7f020119;
        public static final int iapppay_zs_bank_logo = 0x7f02011a;
        public static final int iapppay_zs_bank_watermark = 0x7f02011b;
        public static final int iapppay_zx_bank_watermark = 0x7f02011c;
        public static final int iapppay_zx_bnak_logo = 0x7f02011d;
        public static final int ic_launcher = 0x7f02011e;
        public static final int ico_bottombar_back_normal = 0x7f02011f;
        public static final int ico_bottombar_back_unpress = 0x7f020120;
        public static final int ico_bottombar_cancel_normal = 0x7f020121;
        public static final int ico_bottombar_details = 0x7f020122;
        public static final int ico_bottombar_next_normal = 0x7f020123;
        public static final int ico_bottombar_next_unpress = 0x7f020124;
        public static final int ico_bottombar_refresh_normal = 0x7f020125;
        public static final int ico_category_arrow_right = 0x7f020126;
        public static final int ico_game_icon_default = 0x7f020127;
        public static final int ico_label_list_green = 0x7f020128;
        public static final int ico_pop_album = 0x7f020129;
        public static final int ico_pop_camera = 0x7f02012a;
        public static final int ico_state_halo = 0x7f02012b;
        public static final int ico_state_helpless = 0x7f02012c;
        public static final int icon = 0x7f02012d;
        public static final int indicator_title_color_selector = 0x7f02012e;
        public static final int input_box = 0x7f02012f;
        public static final int ipay_ad_close = 0x7f020130;
        public static final int ipay_btn_bg_orange = 0x7f020131;
        public static final int ipay_btn_bg_orange2 = 0x7f020132;
        public static final int ipay_btn_charge = 0x7f020133;
        public static final int ipay_btn_clear = 0x7f020134;
        public static final int ipay_btn_radio_normal = 0x7f020135;
        public static final int ipay_btn_radio_selected = 0x7f020136;
        public static final int ipay_checkbox_normal = 0x7f020137;
        public static final int ipay_checkbox_pressed = 0x7f020138;
        public static final int ipay_common_back_normal = 0x7f020139;
        public static final int ipay_common_btn_bg_color = 0x7f02013a;
        public static final int ipay_common_btn_text_color = 0x7f02013b;
        public static final int ipay_common_checkbox_selector = 0x7f02013c;
        public static final int ipay_common_input = 0x7f02013d;
        public static final int ipay_common_radio_btn_selector = 0x7f02013e;
        public static final int ipay_dialog_close = 0x7f02013f;
        public static final int ipay_dropdown_bg = 0x7f020140;
        public static final int ipay_icon_paytype_aibeibi = 0x7f020141;
        public static final int ipay_icon_paytype_alipay = 0x7f020142;
        public static final int ipay_icon_paytype_baidu = 0x7f020143;
        public static final int ipay_icon_paytype_fastpay = 0x7f020144;
        public static final int ipay_icon_paytype_gamecard = 0x7f020145;
        public static final int ipay_icon_paytype_phonebalance = 0x7f020146;
        public static final int ipay_icon_paytype_phonecard = 0x7f020147;
        public static final int ipay_icon_paytype_tenpay = 0x7f020148;
        public static final int ipay_icon_paytype_unionpay = 0x7f020149;
        public static final int ipay_icon_paytype_weixin = 0x7f02014a;
        public static final int ipay_idsdk_btn_bg_color = 0x7f02014b;
        public static final int ipay_list_item_selector = 0x7f02014c;
        public static final int ipay_loading = 0x7f02014d;
        public static final int ipay_loading_img = 0x7f02014e;
        public static final int ipay_scrollbar = 0x7f02014f;
        public static final int ipay_sub_game_dropdown = 0x7f020150;
        public static final int ipay_ui_button_add = 0x7f020151;
        public static final int ipay_ui_close_circle = 0x7f020152;
        public static final int ipay_ui_icon_to_right = 0x7f020153;
        public static final int ipay_ui_more = 0x7f020154;
        public static final int ipay_ui_notice = 0x7f020155;
        public static final int ipay_ui_radio_group_off = 0x7f020156;
        public static final int ipay_ui_radio_group_on = 0x7f020157;
        public static final int ipay_ui_right_arrow = 0x7f020158;
        public static final int ipay_ui_scrollbar = 0x7f020159;
        public static final int left_bg = 0x7f02015a;
        public static final int list_widget_item_bg = 0x7f02015b;
        public static final int listview_item_selector = 0x7f02015c;
        public static final int loading_cloud = 0x7f02015d;
        public static final int loading_gril_frame = 0x7f02015e;
        public static final int loading_yun_frame = 0x7f02015f;
        public static final int loadingtips = 0x7f020160;
        public static final int loding0001 = 0x7f020161;
        public static final int loding0002 = 0x7f020162;
        public static final int logo_titlebar_egame_text = 0x7f020163;
        public static final int middle_title_bg = 0x7f020164;
        public static final int minactivitybg = 0x7f020165;
        public static final int minihuodong_bg = 0x7f020166;
        public static final int progress_large = 0x7f020167;
        public static final int push = 0x7f020168;
        public static final int qq_share = 0x7f020169;
        public static final int qzone_share = 0x7f02016a;
        public static final int refresh = 0x7f02016b;
        public static final int scenc_back = 0x7f02016c;
        public static final int scenc_bottom_bg = 0x7f02016d;
        public static final int scenc_left_decorate = 0x7f02016e;
        public static final int scenc_right_decorate = 0x7f02016f;
        public static final int scenc_right_decorate2 = 0x7f020170;
        public static final int separate_line = 0x7f020171;
        public static final int shade = 0x7f020172;
        public static final int shape_corner = 0x7f020173;
        public static final int share_bg = 0x7f020174;
        public static final int share_bg_img = 0x7f020175;
        public static final int share_image = 0x7f020176;
        public static final int sms_btn_disable = 0x7f020177;
        public static final int sms_btn_nor = 0x7f020178;
        public static final int sms_btn_pressed = 0x7f020179;
        public static final int sms_ic_back = 0x7f02017a;
        public static final int sms_ic_back_dark = 0x7f02017b;
        public static final int sms_loading_bg = 0x7f02017c;
        public static final int sms_sim_indicator = 0x7f02017d;
        public static final int spinner_black_48 = 0x7f02017e;
        public static final int start_screen = 0x7f02017f;
        public static final int tip_bg = 0x7f020180;
        public static final int tip_btn = 0x7f020181;
        public static final int title_bg = 0x7f020182;
        public static final int top_bg = 0x7f020183;
        public static final int topbg = 0x7f020184;
        public static final int umeng_common_gradient_green = 0x7f020185;
        public static final int umeng_common_gradient_orange = 0x7f020186;
        public static final int umeng_common_gradient_red = 0x7f020187;
        public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f020188;
        public static final int umeng_update_btn_check_off_holo_light = 0x7f020189;
        public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f02018a;
        public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f02018b;
        public static final int umeng_update_btn_check_on_holo_light = 0x7f02018c;
        public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f02018d;
        public static final int umeng_update_button_cancel_bg_focused = 0x7f02018e;
        public static final int umeng_update_button_cancel_bg_normal = 0x7f02018f;
        public static final int umeng_update_button_cancel_bg_selector = 0x7f020190;
        public static final int umeng_update_button_cancel_bg_tap = 0x7f020191;
        public static final int umeng_update_button_check_selector = 0x7f020192;
        public static final int umeng_update_button_close_bg_selector = 0x7f020193;
        public static final int umeng_update_button_ok_bg_focused = 0x7f020194;
        public static final int umeng_update_button_ok_bg_normal = 0x7f020195;
        public static final int umeng_update_button_ok_bg_selector = 0x7f020196;
        public static final int umeng_update_button_ok_bg_tap = 0x7f020197;
        public static final int umeng_update_close_bg_normal = 0x7f020198;
        public static final int umeng_update_close_bg_tap = 0x7f020199;
        public static final int umeng_update_dialog_bg = 0x7f02019a;
        public static final int umeng_update_title_bg = 0x7f02019b;
        public static final int umeng_update_wifi_disable = 0x7f02019c;
        public static final int unchecked = 0x7f02019d;
        public static final int vertical_line = 0x7f02019e;
        public static final int wechat_share = 0x7f02019f;
        public static final int yanwu0001 = 0x7f0201a0;
        public static final int yanwu0002 = 0x7f0201a1;
        public static final int yanwu0003 = 0x7f0201a2;
        public static final int yanwu0004 = 0x7f0201a3;
        public static final int yanwu0005 = 0x7f0201a4;
        public static final int yellow_big = 0x7f0201a5;
	}
	public static final class id {
        public static final int LinearLayout1 = 0x7f0d01be;
        public static final int RelativeLayout1 = 0x7f0d01c4;
        public static final int ScrollView1 = 0x7f0d01c0;
        public static final int WebViewProgress = 0x7f0d0094;
        public static final int about_contents = 0x7f0d01a7;
        public static final int account_linearlayout = 0x7f0d01a3;
        public static final int ahead_tv_tip = 0x7f0d0234;
        public static final int aipay_service_view = 0x7f0d0200;
        public static final int am_webview1 = 0x7f0d0090;
        public static final int app_logo = 0x7f0d0163;
        public static final int app_logo_province = 0x7f0d0164;
        public static final int app_name = 0x7f0d0165;
        public static final int app_name_title = 0x7f0d0162;
        public static final int app_need_size = 0x7f0d0168;
        public static final int app_progress = 0x7f0d0169;
        public static final int app_size = 0x7f0d0167;
        public static final int app_version = 0x7f0d0166;
        public static final int area = 0x7f0d006a;
        public static final int arrow_area = 0x7f0d006b;
        public static final int arrow_birthday = 0x7f0d0067;
        public static final int arrow_school = 0x7f0d006f;
        public static final int b_negative_button = 0x7f0d013d;
        public static final int b_neutral_button = 0x7f0d013f;
        public static final int b_positive_button = 0x7f0d0141;
        public static final int back = 0x7f0d0060;
        public static final int birthday = 0x7f0d0066;
        public static final int bottom = 0x7f0d0003;
        public static final int boy = 0x7f0d0062;
        public static final int btn_account_amount_set = 0x7f0d0201;
        public static final int btn_add_bankCard = 0x7f0d01c3;
        public static final int btn_back = 0x7f0d0006;
        public static final int btn_charge = 0x7f0d01dd;
        public static final int btn_copy_activate_code = 0x7f0d0023;
        public static final int btn_eagme_sent_again = 0x7f0d00f1;
        public static final int btn_egame_delete_input = 0x7f0d00a9;
        public static final int btn_egame_delete_input_pwd = 0x7f0d00ac;
        public static final int btn_error = 0x7f0d008a;
        public static final int btn_get_num = 0x7f0d001a;
        public static final int btn_splitor = 0x7f0d013b;
        public static final int btn_splitor_between_neg_and_neu = 0x7f0d013e;
        public static final int btn_splitor_between_neu_and_pos = 0x7f0d0140;
        public static final int btn_submit = 0x7f0d014d;
        public static final int btn_submit_pay = 0x7f0d01ff;
        public static final int btn_verification_code = 0x7f0d015e;
        public static final int button_submit = 0x7f0d01d2;
        public static final int button_verify_code = 0x7f0d019a;
        public static final int camera = 0x7f0d000c;
        public static final int cancel = 0x7f0d0041;
        public static final int cardNumberEditText = 0x7f0d0198;
        public static final int card_no_area = 0x7f0d015d;
        public static final int cb_egame_password = 0x7f0d00ad;
        public static final int checked_tv = 0x7f0d0193;
        public static final int clear = 0x7f0d0199;
        public static final int click_down = 0x7f0d0175;
        public static final int click_down_img = 0x7f0d0176;
        public static final int click_upload = 0x7f0d016a;
        public static final int close = 0x7f0d0191;
        public static final int collect_layout = 0x7f0d0150;
        public static final int collect_layout_master = 0x7f0d014f;
        public static final int common_input_layout = 0x7f0d01a8;
        public static final int common_web = 0x7f0d0144;
        public static final int company = 0x7f0d0070;
        public static final int container = 0x7f0d00a1;
        public static final int content = 0x7f0d002a;
        public static final int ctv_checkbox = 0x7f0d0139;
        public static final int dialog_msg = 0x7f0d0196;
        public static final int dialog_msg_title = 0x7f0d0195;
        public static final int dot1 = 0x7f0d0212;
        public static final int dot2 = 0x7f0d0213;
        public static final int dot3 = 0x7f0d0214;
        public static final int down_click_linearLayout = 0x7f0d0170;
        public static final int downlaod_progress_horizontal = 0x7f0d022b;
        public static final int download_app_name = 0x7f0d0229;
        public static final int download_app_version = 0x7f0d022a;
        public static final int download_layout = 0x7f0d0225;
        public static final int eagme_account_tv = 0x7f0d0052;
        public static final int eagme_btn_resent = 0x7f0d00fe;
        public static final int edit = 0x7f0d01a9;
        public static final int edit_verification_code = 0x7f0d015f;
        public static final int egame_accmesg_titile = 0x7f0d004e;
        public static final int egame_account_autologin_rl = 0x7f0d0056;
        public static final int egame_account_cb = 0x7f0d0058;
        public static final int egame_account_details_titile = 0x7f0d005f;
        public static final int egame_account_leveliv = 0x7f0d0053;
        public static final int egame_account_message = 0x7f0d0055;
        public static final int egame_account_message_rl = 0x7f0d0054;
        public static final int egame_account_nickname = 0x7f0d0051;
        public static final int egame_account_titltpc = 0x7f0d0050;
        public static final int egame_activity_buttom = 0x7f0d007b;
        public static final int egame_activity_finish = 0x7f0d008e;
        public static final int egame_activity_logo = 0x7f0d008c;
        public static final int egame_activity_rbaccount = 0x7f0d0080;
        public static final int egame_activity_rbbbs = 0x7f0d007f;
        public static final int egame_activity_rbgift = 0x7f0d007d;
        public static final int egame_activity_rbguide = 0x7f0d007e;
        public static final int egame_activity_titiletv = 0x7f0d008d;
        public static final int egame_activity_ttrl = 0x7f0d008b;
        public static final int egame_alerday = 0x7f0d00ea;
        public static final int egame_autologin = 0x7f0d0057;
        public static final int egame_btn_change_account = 0x7f0d000b;
        public static final int egame_cb_register_password = 0x7f0d00df;
        public static final int egame_dialog_common_bottom = 0x7f0d0012;
        public static final int egame_dialog_common_content_container = 0x7f0d0011;
        public static final int egame_dialog_common_left_btn = 0x7f0d0013;
        public static final int egame_dialog_common_msg = 0x7f0d0010;
        public static final int egame_dialog_common_right_btn = 0x7f0d0014;
        public static final int egame_dialog_common_title = 0x7f0d000f;
        public static final int egame_et_register_password = 0x7f0d00dd;
        public static final int egame_et_register_phone = 0x7f0d00db;
        public static final int egame_et_resert_phone = 0x7f0d00f0;
        public static final int egame_et_varify_code = 0x7f0d00fd;
        public static final int egame_find_password = 0x7f0d00b6;
        public static final int egame_find_password_layout = 0x7f0d00bb;
        public static final int egame_findpw_tv = 0x7f0d0097;
        public static final int egame_findpwd_error = 0x7f0d0098;
        public static final int egame_findpwd_et_phone = 0x7f0d009a;
        public static final int egame_findpwd_rl = 0x7f0d0099;
        public static final int egame_floatll = 0x7f0d0101;
        public static final int egame_get_varify_code = 0x7f0d009c;
        public static final int egame_gift_get_listView = 0x7f0d0028;
        public static final int egame_gift_item_content_textView = 0x7f0d0031;
        public static final int egame_gift_item_detail = 0x7f0d0030;
        public static final int egame_gift_item_get_num_ll = 0x7f0d002e;
        public static final int egame_gift_item_get_textView = 0x7f0d0032;
        public static final int egame_gift_item_get_times_textView = 0x7f0d002f;
        public static final int egame_gift_item_img = 0x7f0d002b;
        public static final int egame_gift_item_progressbar = 0x7f0d001d;
        public static final int egame_gift_item_remain_ll = 0x7f0d001c;
        public static final int egame_gift_item_remain_textView = 0x7f0d001e;
        public static final int egame_gift_item_title_textView = 0x7f0d002d;
        public static final int egame_giftdetail_exchangetime = 0x7f0d0026;
        public static final int egame_giftdetail_getPeriod = 0x7f0d0024;
        public static final int egame_giftdetail_giftcontent = 0x7f0d0025;
        public static final int egame_giftdetail_usemethd = 0x7f0d0027;
        public static final int egame_guide_list = 0x7f0d00a3;
        public static final int egame_guide_titile = 0x7f0d00a2;
        public static final int egame_input_varify_code = 0x7f0d00e2;
        public static final int egame_inputet = 0x7f0d00f2;
        public static final int egame_iv_change_varify = 0x7f0d00b1;
        public static final int egame_iv_varify = 0x7f0d00b0;
        public static final int egame_ll_account = 0x7f0d0046;
        public static final int egame_loading_titile = 0x7f0d0081;
        public static final int egame_login = 0x7f0d00b4;
        public static final int egame_login_layout = 0x7f0d00a4;
        public static final int egame_login_pwrl = 0x7f0d00aa;
        public static final int egame_login_titie = 0x7f0d00a5;
        public static final int egame_login_unrl = 0x7f0d00a7;
        public static final int egame_loginbt_ll = 0x7f0d00b2;
        public static final int egame_mesg_listiv = 0x7f0d00be;
        public static final int egame_mesg_rl = 0x7f0d0059;
        public static final int egame_mesgdialog_canclebt = 0x7f0d005c;
        public static final int egame_mesgdialog_titletv = 0x7f0d005a;
        public static final int egame_mesgdialog_webview = 0x7f0d005b;
        public static final int egame_mesgpush_canclebt = 0x7f0d00c9;
        public static final int egame_mesgpush_cb = 0x7f0d00c8;
        public static final int egame_mesgpush_msg = 0x7f0d00c4;
        public static final int egame_mesgpush_title = 0x7f0d00c2;
        public static final int egame_mesgpush_titletv = 0x7f0d00c3;
        public static final int egame_message_push_layout = 0x7f0d00bd;
        public static final int egame_message_time = 0x7f0d00c1;
        public static final int egame_messagelist_comefrom = 0x7f0d00c0;
        public static final int egame_messagelist_title = 0x7f0d00bf;
        public static final int egame_my_gift_fragment_listView = 0x7f0d003b;
        public static final int egame_newlogin_text = 0x7f0d0049;
        public static final int egame_pgbt = 0x7f0d004d;
        public static final int egame_pop_root = 0x7f0d00ca;
        public static final int egame_popl = 0x7f0d00cb;
        public static final int egame_popr = 0x7f0d00d2;
        public static final int egame_progress = 0x7f0d004b;
        public static final int egame_progress_text = 0x7f0d004a;
        public static final int egame_progress_userpic = 0x7f0d0045;
        public static final int egame_progresstv = 0x7f0d0047;
        public static final int egame_register = 0x7f0d00b3;
        public static final int egame_register_agreement = 0x7f0d00e1;
        public static final int egame_register_cb = 0x7f0d00e0;
        public static final int egame_register_delete_input = 0x7f0d00dc;
        public static final int egame_register_delete_input_pwd = 0x7f0d00de;
        public static final int egame_register_layout = 0x7f0d00b7;
        public static final int egame_register_one_key_layout = 0x7f0d00ba;
        public static final int egame_register_success_download_egame = 0x7f0d00e7;
        public static final int egame_register_success_enter_game = 0x7f0d00e6;
        public static final int egame_register_success_layout = 0x7f0d00b9;
        public static final int egame_register_success_phone = 0x7f0d00e5;
        public static final int egame_register_valide_error = 0x7f0d00fa;
        public static final int egame_registrl = 0x7f0d00da;
        public static final int egame_resert_delete_input = 0x7f0d009b;
        public static final int egame_resert_password_layout = 0x7f0d00bc;
        public static final int egame_resertcode_ll = 0x7f0d00ef;
        public static final int egame_resertcode_wll = 0x7f0d00ee;
        public static final int egame_resertpad_layout = 0x7f0d00e8;
        public static final int egame_resertpwd_delete_input_pwd = 0x7f0d00f4;
        public static final int egame_resertpwd_error = 0x7f0d00ed;
        public static final int egame_resertpwd_newpwd = 0x7f0d00f3;
        public static final int egame_resertpwd_phone = 0x7f0d00eb;
        public static final int egame_resertpwd_resert = 0x7f0d00f5;
        public static final int egame_sendtext = 0x7f0d00ec;
        public static final int egame_text = 0x7f0d00e9;
        public static final int egame_text_below = 0x7f0d00fb;
        public static final int egame_tv_account = 0x7f0d0048;
        public static final int egame_tv_error = 0x7f0d00a6;
        public static final int egame_tv_regiest_error = 0x7f0d00d9;
        public static final int egame_tv_text = 0x7f0d004c;
        public static final int egame_tv_title = 0x7f0d00e3;
        public static final int egame_tv_varify_phone = 0x7f0d00f8;
        public static final int egame_txt_hi = 0x7f0d0105;
        public static final int egame_txt_nickname = 0x7f0d0106;
        public static final int egame_txt_rank_name = 0x7f0d010a;
        public static final int egame_txt_score = 0x7f0d0108;
        public static final int egame_txt_score_unit = 0x7f0d0109;
        public static final int egame_txt_welcome = 0x7f0d0107;
        public static final int egame_user_activity_account = 0x7f0d0073;
        public static final int egame_user_activity_account_detials = 0x7f0d0077;
        public static final int egame_user_activity_account_msg = 0x7f0d0074;
        public static final int egame_user_activity_bbs = 0x7f0d0078;
        public static final int egame_user_activity_gift = 0x7f0d0075;
        public static final int egame_user_activity_guide = 0x7f0d0076;
        public static final int egame_user_activity_middle = 0x7f0d0072;
        public static final int egame_user_giftdetail = 0x7f0d0079;
        public static final int egame_user_mesgdialog_leftarr = 0x7f0d005d;
        public static final int egame_user_mesgdialog_rightarr = 0x7f0d005e;
        public static final int egame_user_mesgpush_leftarr = 0x7f0d00c6;
        public static final int egame_user_mesgpush_rightarr = 0x7f0d00c7;
        public static final int egame_user_sdkloading = 0x7f0d007a;
        public static final int egame_varify_alder = 0x7f0d00f7;
        public static final int egame_varify_btn_complete = 0x7f0d0100;
        public static final int egame_varify_code_layout = 0x7f0d00b8;
        public static final int egame_varify_et = 0x7f0d00fc;
        public static final int egame_varify_sc = 0x7f0d00f9;
        public static final int egame_varify_text = 0x7f0d00f6;
        public static final int egame_varifyrl = 0x7f0d00ff;
        public static final int egame_version_name = 0x7f0d00b5;
        public static final int egame_yaccount = 0x7f0d00e4;
        public static final int egamge_mesgpush_webview = 0x7f0d00c5;
        public static final int egmae_gift_title = 0x7f0d009d;
        public static final int et_input_amount = 0x7f0d01fe;
        public static final int et_input_name = 0x7f0d00a8;
        public static final int et_input_password = 0x7f0d00ab;
        public static final int fl_content = 0x7f0d0136;
        public static final int friend_circle = 0x7f0d0242;
        public static final int friend_circle_share = 0x7f0d0241;
        public static final int friend_layout = 0x7f0d0240;
        public static final int fv_iv = 0x7f0d0102;
        public static final int game_gift_name = 0x7f0d001b;
        public static final int getui_big_bigtext_defaultView = 0x7f0d0134;
        public static final int getui_big_bigview_defaultView = 0x7f0d0133;
        public static final int getui_big_defaultView = 0x7f0d012b;
        public static final int getui_big_default_Content = 0x7f0d012a;
        public static final int getui_big_imageView_headsup = 0x7f0d0128;
        public static final int getui_big_imageView_headsup2 = 0x7f0d0123;
        public static final int getui_big_notification = 0x7f0d012f;
        public static final int getui_big_notification_content = 0x7f0d0132;
        public static final int getui_big_notification_date = 0x7f0d012d;
        public static final int getui_big_notification_icon = 0x7f0d012c;
        public static final int getui_big_notification_icon2 = 0x7f0d012e;
        public static final int getui_big_notification_title = 0x7f0d0130;
        public static final int qq_share = 0x7f0d0243;
        public static final int qzone_share = 0x7f0d0244;
        public static final int wechat_share = 0x7f0d0245;
        public static final int share_image = 0x7f0d0246;
        public static final int wechat_layout = 0x7f0d0247;
	}
	public static final class layout {
		public static final int share_window = 0x7f030000;
	}
	public static final class string {
		public static final int app_name = 0x7f090000;
	}
	public static final class style {
		public static final int ShareWindowAnimation = 0x7f0a0000;
	}
}
