package pi.gun;

import java.util.Hashtable;

import pi.MasterBot;

import robocode.RobotDeathEvent;
import robocode.ScannedRobotEvent;

/**
 * Aims and fires at the target chosen by Intelligence, keeping one EnemyData per enemy name.
 */
public class Gun{
	double PI=Math.PI;
	MasterBot monRobot;
	Hashtable historique; //notre historique de toutes les informations reçus sur les ennemis..
	String cibleActuelle;
	boolean firePossible;
	
	//doGun(String ennemi) est appellé dans mon Robot main Dark 
	
	public void GunInformationUpdate(ScannedRobotEvent e){ // utiliser dans Dark..
    	String ennemi = e.getName(); //le nom de notre cible
		double time=e.getTime(); //à quel temps notre radar l'as reperé
		double bearing=e.getBearingRadians();//l'angle relatif entre notre robot et l'autre en fonction de l'axe direction de notre robot //enRadian
		double distance =e.getDistance(); //en pixels
		double energy = e.getEnergy(); //restante
		// The first sighting only creates the record. Its data starts with the next scan.
		if(historique.containsKey(ennemi)==true)  {
			EnemyData Enemy = (EnemyData) historique.get(ennemi);
			// Absolute bearing is the robot heading plus the relative bearing. x uses sin and y
			// uses cos because 0 points north.
			double enemyBearing = angle_180(bearing + (monRobot.getHeadingRadians()));
			double enemyX = monRobot.getX()+e.getDistance()*Math.sin(enemyBearing);
			double enemyY = monRobot.getY()+e.getDistance()*Math.cos(enemyBearing);
			Enemy.updateInfo(time,enemyX,enemyY,enemyBearing, distance,energy);
			
		}else{
			historique.put(ennemi, new EnemyData());
			}
	}
		public void GunEnnemiDeathUpdate(RobotDeathEvent e){ // utiliser dans Dark..
			historique.remove(e.getName()); // son ennemi est décédé donc on l'efface..
		}
	public void doGun(String ennemi){ // utiliser dans Dark...
		if(ennemi!=null) {   
			// Expects the name to already be in historique.
			EnemyData Enemy= (EnemyData) historique.get(ennemi);
			double puis=puissanceDeTir(ennemi);
			double gunAim=Enemy.bearing;
			// Heat divided by cooling rate is the number of ticks until the gun can fire.
			// Prediction runs only within 3 ticks of that: heat 0.3 with rate 0.1 gives 3, so the
			// gun aims at the stored bearing instead.
			if(monRobot.getGunHeat()/monRobot.getGunCoolingRate() < 3) {
				gunAim = Enemy.predictAngle(monRobot.getX(), monRobot.getY(), puis, monRobot.getTime()); // tir prédictif où on utilise le retour de mouvement de la cible collectée dans Enemy.addMove(enemi)
			}
			monRobot.setTurnGunRightRadians(angle_180(gunAim - monRobot.getGunHeadingRadians()));
			// getGunTurnRemaining is in degrees, so this fires once the gun is within 10°.
			if (Math.abs(monRobot.getGunTurnRemaining()) <10 && monRobot.getEnergy()>0.5){
				monRobot.setFire(puis);
				firePossible=false;
			}}
      }
	
	/**
	 * Also sets firePossible. Against a weak enemy, it uses just enough power to kill: damage is
	 * 4p, plus 2(p-1) above power 1. Energy 10 gives (10+2)/6 = 2, which deals 10. An enemy at
	 * exactly 16 gets full power, like one above it.
	 */
	public double puissanceDeTir(String enemi){
		if(enemi!=null) 
		if (historique!=null && historique.containsKey(enemi)==true){
			EnemyData Enemy=(EnemyData) historique.get(enemi);
			double ener = Enemy.energy;
			if(ener>=16){//16 energy ou plus ?
				if(monRobot.getEnergy()>3){//l'energy de notre robot aussi?
					this.firePossible=true;
					return 3;}//feu à volonté là
				else if(monRobot.getEnergy()>1){
					this.firePossible=true;
					return 1;}
				else {
					this.firePossible=false;
					return 0.1;}}
			else if (ener<16 && ener >0){ // l'energy de l'ennemi est en dessous de 16 et au dessus de 0..
				if(monRobot.getEnergy()>3){
					this.firePossible=true;//piu-piu
					if(ener>4){
						return (ener +2)/6; // Feu à volonté mais juste en quantité suffisante pour tuer l'enemi
					}else{
						return (ener/4);} // Feu à volonté mais juste en quantité suffisante pour tuer l'enemi
				}else if (monRobot.getEnergy()>1){
					this.firePossible=true;
					return 0.1;} // bon on a peu d'energy, on tire au minimum..
				else{
				this.firePossible=false; //pas de tir qu'on a pas asser d'energy
				return 0;}// c'est pas possible de tirer
			}else { // on attaque un zombie
				if(monRobot.getEnergy()>0.1){
				this.firePossible=true;//ben ouai zombie!
				return 0.1;}else{
				return 0;}}
		}return 0;
	}
	/**
	 * Subtracts 2π once the sum reaches 2π.
	 */
	public double conversion_en_angle_absolu(double angle_robot_bearing_ennemi){
		double dir_abs_robot = monRobot.getHeadingRadians();
		if (angle_robot_bearing_ennemi + dir_abs_robot < 2*PI) {
			return dir_abs_robot+angle_robot_bearing_ennemi;}
		else {
			return dir_abs_robot+angle_robot_bearing_ennemi-2*PI;}
	}
	/**
	 * Turns the gun the shorter way to an absolute angle. From 0.1 to 6.2 it turns left by about
	 * 0.18 rather than right by 6.1.
	 */
	public void moveTo(double angle) {
		double r = monRobot.getGunHeadingRadians();
		if (r < angle) {
			if (angle - r < PI) {
				monRobot.setTurnGunRightRadians( angle - r);
			} else {
				monRobot.setTurnGunLeftRadians( 2*PI - angle + r);
			}
		} else {
			if (r - angle < PI) {
				monRobot.setTurnGunLeftRadians(r - angle);
			} else {
				monRobot.setTurnGunRightRadians(2*PI - r + angle);
			}
		}
	}
	/**
	 * Size of that shortest turn. The result is never negative.
	 */
	public double angleToMove(double angle) {
		double r = monRobot.getGunHeadingRadians();
		if (r < angle) {
			if (angle - r < PI) {
				return angle - r;
			} else {
				return 2*PI - angle + r;
			}
		} else {
			if (r - angle < PI) {
				return r - angle;
			} else {
				return 2*PI - r + angle;
			}
		}
	}
	public double angle_180(double ang) {
		return Math.atan2(Math.sin(ang), Math.cos(ang));
	}
    public Gun(MasterBot  _monRobot,Hashtable _historique,String _cibleActuelle,boolean _firePossible){
        this.monRobot = _monRobot ;
        this.historique = _historique ;
        this.cibleActuelle = _cibleActuelle ;
        this.firePossible = _firePossible ;
             //On défini les informations de bases de notre gun..
    }
      
}
