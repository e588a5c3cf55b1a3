package com.galbenex.panningview;

public final class R {
    public static final class attr {
    	// Custom Attributes
        public static final int autoStart=0x7f020034;
        // jika menggunakan gambar nya sendiri untuk ditampilkan	
        public static final int drawable=0x7f020078;
		public static final int duration=0x7f02007d;
        
    }
    public static final class styleable {
        public static final int[] PanningView={0x7f020034,0x7f020078,0x7f02007d};
        // view panning
        public static final int PanningView_autoStart=0;
        public static final int PanningView_drawable=1;
        public static final int PanningView_duration=2;
    }
}
