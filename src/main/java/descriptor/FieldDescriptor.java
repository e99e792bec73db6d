package descriptor;

import java.util.Collections;
import java.util.Map;

/**
 * Equality and hash use exactly name and properties, so mutating the properties map after using a
 * descriptor as a hash key breaks lookups.
 */
public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Properties are empty, so this equals any descriptor with the same name and an empty map.
     */
    public static FieldDescriptor fromName(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int iHashCode = this.name.hashCode() * 31;
        return iHashCode + this.properties.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("FieldDescriptor{name=");
        sb.append(this.name);
        sb.append(", properties=");
        // Only the map values are printed, not the keys.
        sb.append(this.properties.values());
        sb.append("}");
        return sb.toString();
    }
}
