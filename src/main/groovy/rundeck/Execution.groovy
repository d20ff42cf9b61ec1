package rundeck

/** A job execution, a GORM domain class of the application. */
class Execution {
    Long id
    Long version
    Boolean cancelled = false
    String argString
}
