;; Stand-in for Light Table's nREPL middleware: it hands every message on unchanged, and keeps the
;; connection's settings (its :name) that light-nrepl's :init stores.
(ns lighttable.nrepl.handler
  (:require [nrepl.middleware :refer [set-descriptor!]]))

(def settings (atom {}))

(defn lighttable-ops [handler]
  (fn [msg] (handler msg)))

(set-descriptor! #'lighttable-ops {:requires #{} :expects #{} :handles {}})
