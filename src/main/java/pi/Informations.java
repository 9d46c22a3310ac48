package pi;

/**
 * One sighting of an enemy. All fields are public and set only by the constructor.
 */
public class Informations { //simple structure représentant les informations d'un enemi notre historique c'est des hashtable de structures de ce type Infos
		
		public String name;
		public Point position;
		public double distance;
		public double energy;
		public double time;
		
		public Informations(String _name, Point _position, double _distance, double _energy, double _time){
			this.name=_name;
			this.position=_position;
			this.distance=_distance;
			this.energy=_energy;
			this.time=_time;
		}
}
