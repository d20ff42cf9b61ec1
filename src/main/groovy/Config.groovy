// The base of absolute links: this machine.
grails.serverURL = 'http://localhost:8080'
