package com.obvenex.steel;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int auout=0x7f020000;
        public static final int gg=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int input=0x7f020003;
        public static final int input_bar_bg_active=0x7f020004;
        public static final int input_bar_bg_normal=0x7f020005;
        public static final int shape_button_default=0x7f020006;
        public static final int shape_button_green=0x7f020007;
        public static final int shape_button_selected=0x7f020008;
        public static final int splash=0x7f020009;
    }
    public static final class id {
        public static final int action_about=0x7f080019;
        public static final int action_angle=0x7f080017;
        public static final int action_board=0x7f080015;
        public static final int action_circular=0x7f080012;
        public static final int action_flat=0x7f080018;
        public static final int action_round=0x7f080016;
        public static final int action_square=0x7f080013;
        public static final int action_torque=0x7f080014;
        public static final int confirmBtn=0x7f080010;
        public static final int lengthEt=0x7f080002;
        public static final int lengthTv=0x7f080001;
        public static final int longnessEt=0x7f08000a;
        public static final int longnessTv=0x7f080009;
        public static final int materialRg=0x7f08000c;
        public static final int materialTv=0x7f08000b;
        public static final int nameTv=0x7f080000;
        public static final int rb201=0x7f08000d;
        public static final int rb304=0x7f08000e;
        public static final int rb316=0x7f08000f;
        public static final int resultTv=0x7f080011;
        public static final int thicknessEt=0x7f080008;
        public static final int thicknessLl=0x7f080006;
        public static final int thicknessTv=0x7f080007;
        public static final int wideEt=0x7f080005;
        public static final int wideLl=0x7f080003;
        public static final int wideTv=0x7f080004;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int splash=0x7f030002;
    }
    public static final class menu {
        public static final int main=0x7f070000;
    }
    public static final class string {
        public static final int a_name=0x7f05001a;
        public static final int about=0x7f05000a;
        public static final int action_settings=0x7f050002;
        public static final int angle=0x7f050008;
        public static final int app_name=0x7f050000;
        public static final int board=0x7f050006;
        public static final int circular=0x7f050003;
        public static final int company_m=0x7f050019;
        public static final int company_mm=0x7f050018;
        public static final int confirm=0x7f050017;
        public static final int external_diameter=0x7f050010;
        public static final int external_wide=0x7f050011;
        public static final int flat=0x7f050009;
        public static final int hello_world=0x7f050001;
        public static final int length=0x7f05000b;
        public static final int longness=0x7f05000d;
        public static final int material=0x7f05000e;
        public static final int material_201=0x7f050012;
        public static final int material_304=0x7f050013;
        public static final int material_316=0x7f050014;
        public static final int round=0x7f050007;
        public static final int rsult=0x7f050016;
        public static final int square=0x7f050004;
        public static final int thickness=0x7f05000c;
        public static final int torque=0x7f050005;
        public static final int weight=0x7f050015;
        public static final int wide=0x7f05000f;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
