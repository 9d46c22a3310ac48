package pi;

/**
 * A point of the battlefield. Angles follow Robocode: 0 is north (+y) and they turn clockwise.
 */
public class Point{
	
	public double x;
	public double y;
	
	//position de l'ennemi à partir de la nôtre, de la distance scannée et de l'angle absolu
	public static Point coordonnees_actuelle_absolues_ennemi(Point moi, double distance, double angle_absolu){
		return new Point(moi.x+distance*Math.sin(angle_absolu), moi.y+distance*Math.cos(angle_absolu));
	}
	
	public static double getdistance(Point a, Point b){
		return Math.hypot(b.x-a.x, b.y-a.y);
	}
	
	/**
	 * Absolute angle from the first point to the second, in [0, 2π).
	 */
	public static double angle_absolu(Point depart, Point arrivee){
		double angle=Math.atan2(arrivee.x-depart.x, arrivee.y-depart.y);
		if(angle<0){
			return angle+2*Math.PI;
		}
		return angle;
	}
	
	/**
	 * False inside the 60 px band along the walls (the robot is 36 px square) or off the field.
	 */
	public static boolean is_not_in_area_forbiden(double xmax, double ymax, Point p){
		return p.x>60 && p.x<xmax-60 && p.y>60 && p.y<ymax-60;
	}
	
	/**
	 * The same test with a 100 px band, for the waypoints reached by a 200 px straight move.
	 */
	public static boolean is_not_in_zone(double xmax, double ymax, Point p){
		return p.x>100 && p.x<xmax-100 && p.y>100 && p.y<ymax-100;
	}
	
	public Point(double _x, double _y){
		x=_x;
		y=_y;
	}
}
